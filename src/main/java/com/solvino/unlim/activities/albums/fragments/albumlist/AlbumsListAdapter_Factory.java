/*
 * Builds AlbumsListAdapter objects from an AlbumsRepository provider; get asks the provider for a
 * repository and hands it to newInstance, so every get call constructs a new adapter.
 */
package com.solvino.unlim.activities.albums.fragments.albumlist;

import com.solvino.unlim.repository.albums.AlbumsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlbumsListAdapter_Factory implements Factory<AlbumsListAdapter> {
  private final Provider<AlbumsRepository> albumsRepositoryProvider;

  public AlbumsListAdapter_Factory(Provider<AlbumsRepository> albumsRepositoryProvider) {
    this.albumsRepositoryProvider = albumsRepositoryProvider;
  }

  @Override
  public AlbumsListAdapter get() {
    return newInstance(albumsRepositoryProvider.get());
  }

  public static AlbumsListAdapter_Factory create(
      Provider<AlbumsRepository> albumsRepositoryProvider) {
    return new AlbumsListAdapter_Factory(albumsRepositoryProvider);
  }

  // Builds the adapter from a repository the caller already holds, without touching any provider.
  public static AlbumsListAdapter newInstance(AlbumsRepository albumsRepository) {
    return new AlbumsListAdapter(albumsRepository);
  }
}
