/*
 * Builds AlbumPickerViewModel instances for the androidx Hilt view model machinery, keeping a
 * repository provider rather than a repository.
 */
package com.solvino.unlim.common.dialogs.addToAlbum.viewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solvino.unlim.repository.albums.AlbumsRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AlbumPickerViewModel_AssistedFactory implements ViewModelAssistedFactory<AlbumPickerViewModel> {
  private final Provider<AlbumsRepository> albumsService;

  @Inject
  AlbumPickerViewModel_AssistedFactory(Provider<AlbumsRepository> albumsService) {
    this.albumsService = albumsService;
  }

  @Override
  public AlbumPickerViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on; the view model gets only a repository taken from the
    // provider at this call.
    return new AlbumPickerViewModel(albumsService.get());
  }
}
