/*
 * Registers FileSceneViewModel in two maps, each keyed lazily by its class: BindsModule maps the
 * class to the injected view model typed as ViewModel, and KeyModule maps it to the constant true.
 */
package com.solvino.unlim.scenes.menus.files;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FileSceneViewModel_HiltModules {
  private FileSceneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FileSceneViewModel.class)
    public abstract ViewModel binds(FileSceneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FileSceneViewModel.class)
    public static boolean provide() {
      // The value carries no data; the entry's key is what marks the class.
      return true;
    }
  }
}
