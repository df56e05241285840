/*
 * Returns the module's CustomThemeColors through a null check; get and the static getCustomTheme
 * method both delegate to MyProvider.getCustomTheme with no other inputs and no caching.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.uikit.theme.CustomThemeColors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProvider_GetCustomThemeFactory implements Factory<CustomThemeColors> {
  private final MyProvider module;

  public MyProvider_GetCustomThemeFactory(MyProvider module) {
    this.module = module;
  }

  @Override
  public CustomThemeColors get() {
    return getCustomTheme(module);
  }

  public static MyProvider_GetCustomThemeFactory create(MyProvider module) {
    return new MyProvider_GetCustomThemeFactory(module);
  }

  public static CustomThemeColors getCustomTheme(MyProvider instance) {
    // A null theme from the module raises NullPointerException here.
    return Preconditions.checkNotNull(instance.getCustomTheme(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
