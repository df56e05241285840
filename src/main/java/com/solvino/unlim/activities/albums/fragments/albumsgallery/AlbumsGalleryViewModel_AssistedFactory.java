/*
 * Creates AlbumsGalleryViewModel instances on request; create ignores the SavedStateHandle it
 * receives and uses the no-argument constructor.
 */
package com.solvino.unlim.activities.albums.fragments.albumsgallery;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class AlbumsGalleryViewModel_AssistedFactory implements ViewModelAssistedFactory<AlbumsGalleryViewModel> {
  @Inject
  AlbumsGalleryViewModel_AssistedFactory() {
  }

  @Override
  public AlbumsGalleryViewModel create(SavedStateHandle handle) {
    return new AlbumsGalleryViewModel();
  }
}
