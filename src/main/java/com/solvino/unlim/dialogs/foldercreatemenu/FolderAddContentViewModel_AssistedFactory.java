/*
 * Builds FolderAddContentViewModel instances for the keyed ViewModel factory map; the view model
 * takes no dependencies, so create ignores its SavedStateHandle and calls the no-argument
 * constructor.
 */
package com.solvino.unlim.dialogs.foldercreatemenu;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class FolderAddContentViewModel_AssistedFactory implements ViewModelAssistedFactory<FolderAddContentViewModel> {
  @Inject
  FolderAddContentViewModel_AssistedFactory() {
  }

  @Override
  public FolderAddContentViewModel create(SavedStateHandle arg0) {
    return new FolderAddContentViewModel();
  }
}
