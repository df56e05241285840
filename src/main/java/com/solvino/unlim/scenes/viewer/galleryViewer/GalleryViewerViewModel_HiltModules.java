/*
 * Registers GalleryViewerViewModel in two Dagger map multibindings, each keyed lazily by its
 * class. KeyModule contributes a marker entry whose value is true. BindsModule binds the injected
 * view model into a map of ViewModel, so a lookup by class finds both entries.
 */
package com.solvino.unlim.scenes.viewer.galleryViewer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GalleryViewerViewModel_HiltModules {
  private GalleryViewerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GalleryViewerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GalleryViewerViewModel.class)
    public abstract ViewModel binds(GalleryViewerViewModel vm);
  }
}
