package com.solvino.unlim.scenes.mediaview.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds the assisted factory of {@link MediaViewViewModel} into the view model factory map,
 * keyed by the view model's class name.
 */
@dagger.Module
public interface MediaViewViewModel_HiltModule {
  /**
   * The map key must match the view model's fully qualified class name exactly, since lookups use
   * that string; renaming or moving the class without updating it breaks the lookup.
   */
  @Binds
  @IntoMap
  @StringKey("com.solvino.unlim.scenes.mediaview.viewmodels.MediaViewViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MediaViewViewModel_AssistedFactory factory);
}
