/*
 * Builds BottomMenuViewModel objects for Hilt. It ignores the SavedStateHandle it is given and
 * returns a new view model on each call.
 */
package com.solvino.unlim.scenes.bottommenu;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class BottomMenuViewModel_AssistedFactory implements ViewModelAssistedFactory<BottomMenuViewModel> {
  @Inject
  BottomMenuViewModel_AssistedFactory() {
  }

  @Override
  public BottomMenuViewModel create(SavedStateHandle arg0) {
    return new BottomMenuViewModel();
  }
}
