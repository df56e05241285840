/*
 * Registers the AlbumsListViewModel assisted factory in a map of view model factories, keyed by
 * the view model's fully qualified class name.
 */
package com.solvino.unlim.activities.albums.fragments.albumlist;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface AlbumsListViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.solvino.unlim.activities.albums.fragments.albumlist.AlbumsListViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AlbumsListViewModel_AssistedFactory factory);
}
