/*
 * Supplies AlbumPickerViewModel_AssistedFactory objects to the injection graph from a repository
 * provider.
 */
package com.solvino.unlim.common.dialogs.addToAlbum.viewModel;

import com.solvino.unlim.repository.albums.AlbumsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumPickerViewModel_AssistedFactory_Factory implements Factory<AlbumPickerViewModel_AssistedFactory> {
  private final Provider<AlbumsRepository> albumsServiceProvider;

  public AlbumPickerViewModel_AssistedFactory_Factory(
      Provider<AlbumsRepository> albumsServiceProvider) {
    this.albumsServiceProvider = albumsServiceProvider;
  }

  @Override
  public AlbumPickerViewModel_AssistedFactory get() {
    // The provider itself goes to the new factory, not a value from it, so no repository is
    // fetched until that factory creates a view model.
    return newInstance(albumsServiceProvider);
  }

  public static AlbumPickerViewModel_AssistedFactory_Factory create(
      Provider<AlbumsRepository> albumsServiceProvider) {
    return new AlbumPickerViewModel_AssistedFactory_Factory(albumsServiceProvider);
  }

  /**
   * Static path that builds the factory without a Factory object; each call returns a new
   * instance.
   */
  public static AlbumPickerViewModel_AssistedFactory newInstance(
      Provider<AlbumsRepository> albumsService) {
    return new AlbumPickerViewModel_AssistedFactory(albumsService);
  }
}
