/*
 * Adds MainViewModel_AssistedFactory to a Dagger map of ViewModel factories, keyed by
 * MainViewModel's fully qualified class name, so lookups by that string reach it.
 */
package com.solvino.unlim.activities.main;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface MainViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.solvino.unlim.activities.main.MainViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      MainViewModel_AssistedFactory factory);
}
