/*
 * Registers ChunkItemViewModel in two maps, each keyed lazily by its class: BindsModule maps the
 * class to the injected instance as a ViewModel, and KeyModule maps it to the constant true.
 */
package com.solvino.unlim.scenes.menus.files.chunks.item;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChunkItemViewModel_HiltModules {
  private ChunkItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChunkItemViewModel.class)
    public abstract ViewModel binds(ChunkItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChunkItemViewModel.class)
    public static boolean provide() {
      // The value carries no data; only the class key marks the entry.
      return true;
    }
  }
}
