/*
 * Creates SyncViewModel instances for the ViewModel factory map. The factory has no dependencies,
 * and create ignores its SavedStateHandle.
 */
package com.solvino.unlim.scenes.settings.sync;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class SyncViewModel_AssistedFactory implements ViewModelAssistedFactory<SyncViewModel> {
  @Inject
  SyncViewModel_AssistedFactory() {
  }

  @Override
  public SyncViewModel create(SavedStateHandle handle) {
    return new SyncViewModel();
  }
}
