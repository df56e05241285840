/*
 * Builds AlbumsGalleryAdapter objects from two providers, one for the albums repository and one
 * for in-app preferences. get fetches one value from each, repository first, and passes both to
 * newInstance, so each get call constructs a new adapter. create only stores the providers.
 */
package com.solvino.unlim.activities.albums.fragments.albumsgallery;

import com.solvino.unlim.preferences.InAppPreferences;
import com.solvino.unlim.repository.albums.AlbumsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlbumsGalleryAdapter_Factory implements Factory<AlbumsGalleryAdapter> {
  private final Provider<AlbumsRepository> albumsRepositoryProvider;

  private final Provider<InAppPreferences> appPreferencesProvider;

  public AlbumsGalleryAdapter_Factory(Provider<AlbumsRepository> albumsRepositoryProvider,
      Provider<InAppPreferences> appPreferencesProvider) {
    this.albumsRepositoryProvider = albumsRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public AlbumsGalleryAdapter get() {
    return newInstance(albumsRepositoryProvider.get(), appPreferencesProvider.get());
  }

  public static AlbumsGalleryAdapter_Factory create(
      Provider<AlbumsRepository> albumsRepositoryProvider,
      Provider<InAppPreferences> appPreferencesProvider) {
    return new AlbumsGalleryAdapter_Factory(albumsRepositoryProvider, appPreferencesProvider);
  }

  // Takes the repository first and the preferences second; callers holding both values can use it
  // without any provider.
  public static AlbumsGalleryAdapter newInstance(AlbumsRepository albumsRepository,
      InAppPreferences appPreferences) {
    return new AlbumsGalleryAdapter(albumsRepository, appPreferences);
  }
}
