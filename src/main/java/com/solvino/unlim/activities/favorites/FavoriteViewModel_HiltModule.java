/*
 * Registers FavoriteViewModel_AssistedFactory in Dagger's map of ViewModel factories, keyed by the
 * view model's fully qualified class name, so a lookup by that name finds this factory.
 */
package com.solvino.unlim.activities.favorites;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FavoriteViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.solvino.unlim.activities.favorites.FavoriteViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(FavoriteViewModel_AssistedFactory factory);
}
