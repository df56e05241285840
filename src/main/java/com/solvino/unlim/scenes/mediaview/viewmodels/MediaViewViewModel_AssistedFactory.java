/*
 * Creates MediaViewViewModel instances for the view model factory map, building a new one on every
 * create call.
 */
package com.solvino.unlim.scenes.mediaview.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

/**
 * A AssistedFactory for {@link com.solvino.unlim.scenes.mediaview.viewmodels.MediaViewViewModel}.
 */
public final class MediaViewViewModel_AssistedFactory implements ViewModelAssistedFactory<MediaViewViewModel> {
  @Inject
  MediaViewViewModel_AssistedFactory() {
  }

  @Override
  public MediaViewViewModel create(SavedStateHandle handle) {
    // The handle is not passed on; the view model is built with no arguments.
    return new MediaViewViewModel();
  }
}
