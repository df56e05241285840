/*
 * Creates FilesViewModel instances when the ViewModel lookup keyed in FilesViewModel_HiltModule
 * asks for one. create builds each model from a MediaOptions that it resolves from the stored
 * provider at that moment.
 */
package com.solvino.unlim.scenes.files;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solvino.unlim.repository.options.MediaOptions;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FilesViewModel_AssistedFactory implements ViewModelAssistedFactory<FilesViewModel> {
  private final Provider<MediaOptions> mediaOptions;

  @Inject
  FilesViewModel_AssistedFactory(Provider<MediaOptions> mediaOptions) {
    this.mediaOptions = mediaOptions;
  }

  @Override
  public FilesViewModel create(SavedStateHandle handle) {
    // MediaOptions is fetched per create call, not once at construction, so each view model gets
    // whatever the provider returns then.
    return new FilesViewModel(mediaOptions.get());
  }
}
