/*
 * Adds FilesViewModel_AssistedFactory to a multibound map of ViewModel assisted factories. The key
 * is FilesViewModel's fully qualified class name, so a lookup by that string reaches this factory.
 */
package com.solvino.unlim.scenes.files;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FilesViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.solvino.unlim.scenes.files.FilesViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(FilesViewModel_AssistedFactory factory);
}
