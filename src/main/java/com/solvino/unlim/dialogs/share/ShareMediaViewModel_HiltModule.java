package com.solvino.unlim.dialogs.share;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ShareMediaViewModel_HiltModule {
  /**
   * Keyed by the view model's fully qualified name; renaming or moving the class without updating
   * this string breaks its lookup.
   */
  @Binds
  @IntoMap
  @StringKey("com.solvino.unlim.dialogs.share.ShareMediaViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ShareMediaViewModel_AssistedFactory factory);
}
