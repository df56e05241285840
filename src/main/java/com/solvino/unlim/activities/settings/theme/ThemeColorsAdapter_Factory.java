/*
 * Supplies ThemeColorsAdapter objects to Dagger; get and newInstance construct a new adapter on
 * every call.
 */
package com.solvino.unlim.activities.settings.theme;

import dagger.internal.Factory;

public final class ThemeColorsAdapter_Factory implements Factory<ThemeColorsAdapter> {
  @Override
  public ThemeColorsAdapter get() {
    return newInstance();
  }

  public static ThemeColorsAdapter_Factory create() {
    // The holder class is initialized on first access, so one factory is created lazily and then
    // shared.
    return InstanceHolder.INSTANCE;
  }

  public static ThemeColorsAdapter newInstance() {
    return new ThemeColorsAdapter();
  }

  private static final class InstanceHolder {
    private static final ThemeColorsAdapter_Factory INSTANCE = new ThemeColorsAdapter_Factory();
  }
}
