/*
 * Fills Appearance's injected fields. It holds one provider per dependency; injectMembers asks
 * each provider for a value at that moment and assigns myRes, themeAdapter, then customTheme. The
 * static setters assign a single field without needing an injector instance.
 */
package com.solvino.unlim.scenes.settings.theme;

import com.solvino.uikit.theme.CustomThemeColors;
import com.solvino.uikit.theme.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Appearance_MembersInjector implements MembersInjector<Appearance> {
  /**
   * Providers are queried on every injectMembers call, not once at construction.
   */
  private final Provider<Resources> myResProvider;

  private final Provider<ThemeColorsAdapter> themeAdapterProvider;

  private final Provider<CustomThemeColors> customThemeProvider;

  public Appearance_MembersInjector(Provider<Resources> myResProvider,
      Provider<ThemeColorsAdapter> themeAdapterProvider,
      Provider<CustomThemeColors> customThemeProvider) {
    this.myResProvider = myResProvider;
    this.themeAdapterProvider = themeAdapterProvider;
    this.customThemeProvider = customThemeProvider;
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static MembersInjector<Appearance> create(Provider<Resources> myResProvider,
      Provider<ThemeColorsAdapter> themeAdapterProvider,
      Provider<CustomThemeColors> customThemeProvider) {
    return new Appearance_MembersInjector(myResProvider, themeAdapterProvider, customThemeProvider);
  }

  @Override
  public void injectMembers(Appearance instance) {
    injectMyRes(instance, myResProvider.get());
    injectThemeAdapter(instance, themeAdapterProvider.get());
    injectCustomTheme(instance, customThemeProvider.get());
  }

  public static void injectMyRes(Appearance instance, Resources myRes) {
    // Writing the field directly means myRes, themeAdapter and customTheme can't be private in
    // Appearance.
    instance.myRes = myRes;
  }

  public static void injectThemeAdapter(Appearance instance, ThemeColorsAdapter themeAdapter) {
    instance.themeAdapter = themeAdapter;
  }

  public static void injectCustomTheme(Appearance instance, CustomThemeColors customTheme) {
    instance.customTheme = customTheme;
  }
}
