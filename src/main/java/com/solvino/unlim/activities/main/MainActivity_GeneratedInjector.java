/*
 * Declares the one method through which a MainActivity gets injected.
 */
package com.solvino.unlim.activities.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
