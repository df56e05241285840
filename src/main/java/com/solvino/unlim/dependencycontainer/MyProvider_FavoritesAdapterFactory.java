/*
 * Supplies FavoritesAdapter instances by resolving a MediaRepository and an InAppPreferences from
 * their providers and passing both to MyProvider.favoritesAdapter. The instance get method and the
 * static favoritesAdapter method share that one path, so a caller that already holds both
 * dependencies can skip the providers. A null result from the module becomes a
 * NullPointerException instead of being handed on.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.unlim.activities.favorites.FavoritesAdapter;
import com.solvino.unlim.preferences.InAppPreferences;
import com.solvino.unlim.repository.MediaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProvider_FavoritesAdapterFactory implements Factory<FavoritesAdapter> {
  /**
   * Module whose favoritesAdapter method does the actual construction; the final field keeps the
   * same module for the factory's whole life.
   */
  private final MyProvider module;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<InAppPreferences> inAppPreferencesProvider;

  public MyProvider_FavoritesAdapterFactory(
      MyProvider module,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<InAppPreferences> inAppPreferencesProvider) {
    this.module = module;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.inAppPreferencesProvider = inAppPreferencesProvider;
  }

  @Override
  public FavoritesAdapter get() {
    // Both providers are queried on every call, repository first and preferences second, and
    // nothing is cached here, so whether callers share one adapter depends on the providers and
    // the module.
    return favoritesAdapter(module, mediaRepositoryProvider.get(), inAppPreferencesProvider.get());
  }

  public static MyProvider_FavoritesAdapterFactory create(
      MyProvider module,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<InAppPreferences> inAppPreferencesProvider) {
    return new MyProvider_FavoritesAdapterFactory(
        module, mediaRepositoryProvider, inAppPreferencesProvider);
  }

  public static FavoritesAdapter favoritesAdapter(MyProvider instance,
      MediaRepository mediaRepository, InAppPreferences preferences) {
    return Preconditions.checkNotNull(instance.favoritesAdapter(mediaRepository, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
