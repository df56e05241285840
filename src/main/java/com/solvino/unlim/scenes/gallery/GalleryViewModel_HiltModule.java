/*
 * Adds GalleryViewModel_AssistedFactory to the multibound map of ViewModel assisted factories. The
 * key is GalleryViewModel's fully qualified class name, so a lookup by that string finds this
 * factory.
 */
package com.solvino.unlim.scenes.gallery;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface GalleryViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.solvino.unlim.scenes.gallery.GalleryViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(GalleryViewModel_AssistedFactory factory);
}
