/*
 * Builds MediaViewerViewModel instances for the view-model map entry in
 * MediaViewerViewModel_HiltModule, reading a MediaViewOptions from the provider on each create.
 */
package com.solvino.unlim.scenes.mediaview.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solvino.unlim.scenes.mediaview.MediaViewOptions;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MediaViewerViewModel_AssistedFactory implements ViewModelAssistedFactory<MediaViewerViewModel> {
  private final Provider<MediaViewOptions> mediaViewOptions;

  @Inject
  MediaViewerViewModel_AssistedFactory(Provider<MediaViewOptions> mediaViewOptions) {
    this.mediaViewOptions = mediaViewOptions;
  }

  @Override
  public MediaViewerViewModel create(SavedStateHandle handle) {
    return new MediaViewerViewModel(mediaViewOptions.get());
  }
}
