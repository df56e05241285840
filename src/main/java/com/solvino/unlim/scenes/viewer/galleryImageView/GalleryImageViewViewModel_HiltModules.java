/*
 * Registers GalleryImageViewViewModel with Hilt through two Dagger modules. BindsModule
 * contributes the view model as a ViewModel under its class key. KeyModule contributes a true
 * value under the same key to a Boolean map.
 */
package com.solvino.unlim.scenes.viewer.galleryImageView;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GalleryImageViewViewModel_HiltModules {
  private GalleryImageViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GalleryImageViewViewModel.class)
    public abstract ViewModel binds(GalleryImageViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. The class key under which it is stored is the meaningful part of
     * the entry.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GalleryImageViewViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
