/*
 * Supplies two Dagger modules for MediaContentViewerViewModel, each adding an entry keyed lazily
 * by that class. BindsModule maps the key to the view model bound as a ViewModel, and KeyModule
 * maps the same key to the constant true.
 */
package com.solvino.unlim.scenes.dialogs.duplicates.contentViewer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MediaContentViewerViewModel_HiltModules {
  private MediaContentViewerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MediaContentViewerViewModel.class)
    public abstract ViewModel binds(MediaContentViewerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MediaContentViewerViewModel.class)
    public static boolean provide() {
      // The boolean is always true, so a consumer gets its information from the key's presence
      // alone.
      return true;
    }
  }
}
