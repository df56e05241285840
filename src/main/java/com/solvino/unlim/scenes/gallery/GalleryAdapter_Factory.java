/*
 * Builds GalleryAdapter objects for the dependency graph. get resolves a MediaRepository and an
 * InAppPreferences from the two stored providers, then passes both to newInstance, which calls the
 * adapter's constructor. create is a static equivalent of the public constructor, and newInstance
 * lets callers supply ready-made dependencies without providers.
 */
package com.solvino.unlim.scenes.gallery;

import com.solvino.unlim.preferences.InAppPreferences;
import com.solvino.unlim.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryAdapter_Factory implements Factory<GalleryAdapter> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<InAppPreferences> inAppPreferencesProvider;

  public GalleryAdapter_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<InAppPreferences> inAppPreferencesProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.inAppPreferencesProvider = inAppPreferencesProvider;
  }

  @Override
  public GalleryAdapter get() {
    // The two providers are asked in argument order, media repository first. A new adapter is
    // built on each call.
    return newInstance(mediaRepositoryProvider.get(), inAppPreferencesProvider.get());
  }

  public static GalleryAdapter_Factory create(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<InAppPreferences> inAppPreferencesProvider) {
    return new GalleryAdapter_Factory(mediaRepositoryProvider, inAppPreferencesProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order; nothing here checks them.
   */
  public static GalleryAdapter newInstance(MediaRepository mediaRepository,
      InAppPreferences inAppPreferences) {
    return new GalleryAdapter(mediaRepository, inAppPreferences);
  }
}
