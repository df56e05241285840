/*
 * Hands Dagger the module's CustomThemeColors on each get(), with no dependencies of its own.
 */
package com.solvino.unlim;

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
    // A null theme from the module is rejected here with an exception carrying this message.
    return Preconditions.checkNotNull(instance.getCustomTheme(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
