/*
 * Registers GalleryVideoViewerViewModel in two Dagger map multibindings, each keyed lazily by its
 * class. KeyModule adds a marker entry whose value is true. BindsModule binds the injected view
 * model into a map of ViewModel, so a lookup by class can find both the key and the instance.
 */
package com.solvino.unlim.scenes.viewer.galleryVideoViewer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GalleryVideoViewerViewModel_HiltModules {
  private GalleryVideoViewerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GalleryVideoViewerViewModel.class)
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
    @LazyClassKey(GalleryVideoViewerViewModel.class)
    public abstract ViewModel binds(GalleryVideoViewerViewModel vm);
  }
}
