/*
 * Creates AlbumsListViewModel instances on request; create ignores the SavedStateHandle it
 * receives and uses the no-argument constructor.
 */
package com.solvino.unlim.activities.albums.fragments.albumlist;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class AlbumsListViewModel_AssistedFactory implements ViewModelAssistedFactory<AlbumsListViewModel> {
  @Inject
  AlbumsListViewModel_AssistedFactory() {
  }

  @Override
  public AlbumsListViewModel create(SavedStateHandle handle) {
    return new AlbumsListViewModel();
  }
}
