/*
 * Fills the four injected fields of a PreferencesSettings: two InAppPreferences fields, a
 * PreferencesViewModel and theme resources. injectMembers draws one value from each provider per
 * call and hands it to a static setter that writes the field directly.
 */
package com.solvino.unlim.scenes.settings.preferences;

import com.solvino.uikit.theme.Resources;
import com.solvino.unlim.preferences.InAppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferencesSettings_MembersInjector implements MembersInjector<PreferencesSettings> {
  /**
   * preferencesProvider and inAppPreferencesProvider share a type but are separate providers.
   * Whether the two fields end up holding the same object depends on how each provider was
   * supplied.
   */
  private final Provider<InAppPreferences> preferencesProvider;

  private final Provider<PreferencesViewModel> viewModelProvider;

  private final Provider<InAppPreferences> inAppPreferencesProvider;

  private final Provider<Resources> resourcesProvider;

  public PreferencesSettings_MembersInjector(Provider<InAppPreferences> preferencesProvider,
      Provider<PreferencesViewModel> viewModelProvider,
      Provider<InAppPreferences> inAppPreferencesProvider, Provider<Resources> resourcesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelProvider = viewModelProvider;
    this.inAppPreferencesProvider = inAppPreferencesProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<PreferencesSettings> create(
      Provider<InAppPreferences> preferencesProvider,
      Provider<PreferencesViewModel> viewModelProvider,
      Provider<InAppPreferences> inAppPreferencesProvider, Provider<Resources> resourcesProvider) {
    return new PreferencesSettings_MembersInjector(preferencesProvider, viewModelProvider, inAppPreferencesProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(PreferencesSettings instance) {
    // Values are fetched and assigned one at a time in this order. If a provider throws, the
    // fields after it stay unset.
    injectPreferences(instance, preferencesProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectInAppPreferences(instance, inAppPreferencesProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  public static void injectPreferences(PreferencesSettings instance,
      InAppPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * The static setters let a caller assign a single field without the full injector.
   */
  public static void injectViewModel(PreferencesSettings instance, PreferencesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectInAppPreferences(PreferencesSettings instance,
      InAppPreferences inAppPreferences) {
    instance.inAppPreferences = inAppPreferences;
  }

  public static void injectResources(PreferencesSettings instance, Resources resources) {
    instance.resources = resources;
  }
}
