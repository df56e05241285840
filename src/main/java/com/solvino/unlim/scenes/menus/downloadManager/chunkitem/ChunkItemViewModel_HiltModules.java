/*
 * Registers ChunkItemViewModel in two maps keyed by its class. KeyModule puts a true flag under
 * that key, and BindsModule binds the concrete view model as a ViewModel under the same key.
 */
package com.solvino.unlim.scenes.menus.downloadManager.chunkitem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChunkItemViewModel_HiltModules {
  private ChunkItemViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ChunkItemViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ChunkItemViewModel.class)
    public abstract ViewModel binds(ChunkItemViewModel vm);
  }
}
