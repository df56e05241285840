/*
 * Supplies GalleryViewModel_AssistedFactory to the dependency graph. It keeps an InAppPreferences
 * provider and passes that provider, unresolved, into the assisted factory's constructor. create
 * and newInstance are static shortcuts for building this factory and the assisted factory.
 */
package com.solvino.unlim.scenes.gallery;

import com.solvino.unlim.preferences.InAppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryViewModel_AssistedFactory_Factory implements Factory<GalleryViewModel_AssistedFactory> {
  private final Provider<InAppPreferences> inAppPreferencesProvider;

  public GalleryViewModel_AssistedFactory_Factory(
      Provider<InAppPreferences> inAppPreferencesProvider) {
    this.inAppPreferencesProvider = inAppPreferencesProvider;
  }

  @Override
  public GalleryViewModel_AssistedFactory get() {
    // Passing the provider instead of a resolved InAppPreferences defers resolution. The assisted
    // factory calls get only when it creates each GalleryViewModel.
    return newInstance(inAppPreferencesProvider);
  }

  public static GalleryViewModel_AssistedFactory_Factory create(
      Provider<InAppPreferences> inAppPreferencesProvider) {
    return new GalleryViewModel_AssistedFactory_Factory(inAppPreferencesProvider);
  }

  public static GalleryViewModel_AssistedFactory newInstance(
      Provider<InAppPreferences> inAppPreferencesProvider) {
    return new GalleryViewModel_AssistedFactory(inAppPreferencesProvider);
  }
}
