/*
 * Registers MediaViewerViewModel_AssistedFactory in the string-keyed map of view-model factories,
 * under the view model's fully qualified class name.
 */
package com.solvino.unlim.scenes.mediaview.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MediaViewerViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.solvino.unlim.scenes.mediaview.viewmodels.MediaViewerViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MediaViewerViewModel_AssistedFactory factory);
}
