/*
 * Builds FavoriteViewModel instances for the ViewModel factory map; create discards the
 * SavedStateHandle it receives and calls the no-argument constructor, so no saved state reaches
 * the model.
 */
package com.solvino.unlim.activities.favorites;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class FavoriteViewModel_AssistedFactory implements ViewModelAssistedFactory<FavoriteViewModel> {
  @Inject
  FavoriteViewModel_AssistedFactory() {
  }

  @Override
  public FavoriteViewModel create(SavedStateHandle handle) {
    return new FavoriteViewModel();
  }
}
