/*
 * Registers FileItemViewModel in two maps, each keyed lazily by its class: BindsModule maps the
 * class to the injected instance typed as ViewModel, and KeyModule maps it to the constant true.
 */
package com.solvino.unlim.scenes.menus.files.item;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FileItemViewModel_HiltModules {
  private FileItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FileItemViewModel.class)
    public abstract ViewModel binds(FileItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FileItemViewModel.class)
    public static boolean provide() {
      // The value carries no data; the class key is what marks the entry.
      return true;
    }
  }
}
