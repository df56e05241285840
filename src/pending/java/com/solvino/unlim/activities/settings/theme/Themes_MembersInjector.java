/*
 * Fills the customTheme, myRes and themeAdapter fields of a Themes object. The three providers are
 * stored at construction. injectMembers pulls one value from each provider and assigns it through
 * the matching static setter, in that fixed order. The static setters can also be called on their
 * own to set a single field.
 */
package com.solvino.unlim.activities.settings.theme;

import com.solvino.uikit.theme.CustomThemeColors;
import com.solvino.uikit.theme.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Themes_MembersInjector implements MembersInjector<Themes> {
  private final Provider<CustomThemeColors> customThemeProvider;

  private final Provider<Resources> myResProvider;

  private final Provider<ThemeColorsAdapter> themeAdapterProvider;

  public Themes_MembersInjector(Provider<CustomThemeColors> customThemeProvider,
      Provider<Resources> myResProvider, Provider<ThemeColorsAdapter> themeAdapterProvider) {
    this.customThemeProvider = customThemeProvider;
    this.myResProvider = myResProvider;
    this.themeAdapterProvider = themeAdapterProvider;
  }

  public static MembersInjector<Themes> create(Provider<CustomThemeColors> customThemeProvider,
      Provider<Resources> myResProvider, Provider<ThemeColorsAdapter> themeAdapterProvider) {
    return new Themes_MembersInjector(customThemeProvider, myResProvider, themeAdapterProvider);
  }

  @Override
  public void injectMembers(Themes instance) {
    // Each provider is asked for a value on every injection, so each Themes gets whatever the
    // provider yields at that moment, either new or shared depending on scope.
    injectCustomTheme(instance, customThemeProvider.get());
    injectMyRes(instance, myResProvider.get());
    injectThemeAdapter(instance, themeAdapterProvider.get());
  }

  public static void injectCustomTheme(Themes instance, CustomThemeColors customTheme) {
    // Writes the field directly, so the field must not be private in Themes.
    instance.customTheme = customTheme;
  }

  public static void injectMyRes(Themes instance, Resources myRes) {
    instance.myRes = myRes;
  }

  public static void injectThemeAdapter(Themes instance, ThemeColorsAdapter themeAdapter) {
    instance.themeAdapter = themeAdapter;
  }
}
