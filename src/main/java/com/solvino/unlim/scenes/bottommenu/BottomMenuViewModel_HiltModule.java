/*
 * Adds the BottomMenuViewModel assisted factory to Hilt's map of view model factories, keyed by a
 * string.
 */
package com.solvino.unlim.scenes.bottommenu;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface BottomMenuViewModel_HiltModule {
  /**
   * The map key is the view model's fully qualified class name, which is how the factory for that
   * class is found.
   */
  @Binds
  @IntoMap
  @StringKey("com.solvino.unlim.scenes.bottommenu.BottomMenuViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(BottomMenuViewModel_AssistedFactory factory);
}
