/*
 * Dagger module that puts SyncViewModel_AssistedFactory into a map of ViewModel factories keyed by
 * the view model's fully qualified class name.
 */
package com.solvino.unlim.scenes.settings.sync;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SyncViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.solvino.unlim.scenes.settings.sync.SyncViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SyncViewModel_AssistedFactory factory);
}
