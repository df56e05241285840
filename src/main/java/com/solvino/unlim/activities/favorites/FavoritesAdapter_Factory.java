/*
 * Creates FavoritesAdapter objects for Dagger by taking a MediaRepository and an InAppPreferences
 * from two providers and passing them to the adapter constructor. The static create and
 * newInstance methods let callers build the factory, or the adapter itself, without going through
 * get.
 */
package com.solvino.unlim.activities.favorites;

import com.solvino.unlim.preferences.InAppPreferences;
import com.solvino.unlim.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesAdapter_Factory implements Factory<FavoritesAdapter> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<InAppPreferences> inAppPreferencesProvider;

  public FavoritesAdapter_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<InAppPreferences> inAppPreferencesProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.inAppPreferencesProvider = inAppPreferencesProvider;
  }

  @Override
  public FavoritesAdapter get() {
    // Both providers are queried on every call, so each get yields a new adapter built from
    // whatever instances the providers return at that moment.
    return newInstance(mediaRepositoryProvider.get(), inAppPreferencesProvider.get());
  }

  public static FavoritesAdapter_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<InAppPreferences> inAppPreferencesProvider) {
    return new FavoritesAdapter_Factory(mediaRepositoryProvider, inAppPreferencesProvider);
  }

  /**
   * Builds the adapter from ready values and skips the providers; get delegates here after
   * resolving them.
   */
  public static FavoritesAdapter newInstance(MediaRepository mediaRepository,
      InAppPreferences inAppPreferences) {
    return new FavoritesAdapter(mediaRepository, inAppPreferences);
  }
}
