/*
 * Registers FolderAddContentViewModel_AssistedFactory in a Dagger map of ViewModel assisted
 * factories, keyed by the view model's fully qualified class name, so a lookup with that exact
 * string finds this factory.
 */
package com.solvino.unlim.dialogs.foldercreatemenu;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FolderAddContentViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.solvino.unlim.dialogs.foldercreatemenu.FolderAddContentViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(FolderAddContentViewModel_AssistedFactory factory);
}
