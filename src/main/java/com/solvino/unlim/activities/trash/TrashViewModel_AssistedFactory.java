/*
 * Returns a new TrashViewModel on every create call; the SavedStateHandle passed in is ignored.
 */
package com.solvino.unlim.activities.trash;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class TrashViewModel_AssistedFactory implements ViewModelAssistedFactory<TrashViewModel> {
  @Inject
  TrashViewModel_AssistedFactory() {
  }

  @Override
  public TrashViewModel create(SavedStateHandle handle) {
    return new TrashViewModel();
  }
}
