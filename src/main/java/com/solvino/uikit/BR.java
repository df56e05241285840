/*
 * Data-binding variable ids; the banner bindings' setVariable matches resources by these values.
 */
package com.solvino.uikit;

public class BR {
  public static final int _all = 0;

  public static final int colorKeys = 1;

  public static final int resources = 2;
}
