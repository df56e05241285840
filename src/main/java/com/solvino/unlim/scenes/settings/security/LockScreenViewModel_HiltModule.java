/*
 * Dagger module that puts LockScreenViewModel_AssistedFactory into a map of ViewModel factories
 * keyed by the view model's fully qualified class name.
 */
package com.solvino.unlim.scenes.settings.security;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LockScreenViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.solvino.unlim.scenes.settings.security.LockScreenViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(LockScreenViewModel_AssistedFactory factory);
}
