/*
 * Registers MediaImageViewViewModel_AssistedFactory in a string-keyed map of view-model factories,
 * keyed by the view model's fully qualified class name.
 */
package com.solvino.unlim.scenes.mediaview.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MediaImageViewViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.solvino.unlim.scenes.mediaview.viewmodels.MediaImageViewViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MediaImageViewViewModel_AssistedFactory factory);
}
