/*
 * Supplies TrashAdapter objects to Dagger by taking a MediaRepository and an InAppPreferences from
 * its providers and passing them to TrashAdapter's constructor. get resolves both providers on
 * every call, so each call builds a new adapter. newInstance performs the same construction from
 * values already in hand.
 */
package com.solvino.unlim.activities.trash;

import com.solvino.unlim.preferences.InAppPreferences;
import com.solvino.unlim.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrashAdapter_Factory implements Factory<TrashAdapter> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<InAppPreferences> inAppPreferencesProvider;

  public TrashAdapter_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<InAppPreferences> inAppPreferencesProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.inAppPreferencesProvider = inAppPreferencesProvider;
  }

  @Override
  public TrashAdapter get() {
    // Arguments follow the constructor's order, repository first and preferences second.
    return newInstance(mediaRepositoryProvider.get(), inAppPreferencesProvider.get());
  }

  public static TrashAdapter_Factory create(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<InAppPreferences> inAppPreferencesProvider) {
    return new TrashAdapter_Factory(mediaRepositoryProvider, inAppPreferencesProvider);
  }

  public static TrashAdapter newInstance(MediaRepository mediaRepository,
      InAppPreferences inAppPreferences) {
    // No caching here, so two calls always return two distinct adapters.
    return new TrashAdapter(mediaRepository, inAppPreferences);
  }
}
