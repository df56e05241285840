/*
 * Registers ChunkDialogViewModel in two maps, each keyed lazily by its class: BindsModule maps the
 * class to the injected instance typed as ViewModel, and KeyModule maps it to the constant true.
 */
package com.solvino.unlim.scenes.menus.files.chunks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChunkDialogViewModel_HiltModules {
  private ChunkDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChunkDialogViewModel.class)
    public abstract ViewModel binds(ChunkDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChunkDialogViewModel.class)
    public static boolean provide() {
      // The value carries no data; the presence of the class key is the marker.
      return true;
    }
  }
}
