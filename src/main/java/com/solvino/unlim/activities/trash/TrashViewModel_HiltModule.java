/*
 * Adds TrashViewModel_AssistedFactory to a Dagger map of ViewModel factories under
 * TrashViewModel's fully qualified class name, so lookups by that exact string reach it.
 */
package com.solvino.unlim.activities.trash;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface TrashViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.solvino.unlim.activities.trash.TrashViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      TrashViewModel_AssistedFactory factory);
}
