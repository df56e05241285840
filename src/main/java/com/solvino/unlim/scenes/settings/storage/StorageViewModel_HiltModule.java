/*
 * Dagger module that adds StorageViewModel_AssistedFactory to a map of ViewModel factories under
 * the view model's fully qualified class name.
 */
package com.solvino.unlim.scenes.settings.storage;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface StorageViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.solvino.unlim.scenes.settings.storage.StorageViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(StorageViewModel_AssistedFactory factory);
}
