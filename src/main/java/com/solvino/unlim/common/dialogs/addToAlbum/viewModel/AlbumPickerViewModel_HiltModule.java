/*
 * Adds AlbumPickerViewModel_AssistedFactory to a multibound map of view model factories, keyed by
 * the view model's fully qualified class name, so a lookup by that name string finds it.
 */
package com.solvino.unlim.common.dialogs.addToAlbum.viewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AlbumPickerViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.solvino.unlim.common.dialogs.addToAlbum.viewModel.AlbumPickerViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AlbumPickerViewModel_AssistedFactory factory);
}
