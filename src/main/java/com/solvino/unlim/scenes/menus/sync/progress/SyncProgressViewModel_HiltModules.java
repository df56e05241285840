/*
 * Registers SyncProgressViewModel in two Dagger maps keyed lazily by its class. BindsModule maps
 * that class to the view model, typed as ViewModel, and KeyModule maps the same class to true.
 */
package com.solvino.unlim.scenes.menus.sync.progress;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SyncProgressViewModel_HiltModules {
  private SyncProgressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SyncProgressViewModel.class)
    public abstract ViewModel binds(SyncProgressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SyncProgressViewModel.class)
    public static boolean provide() {
      // The constant true carries no data of its own; it only marks the class key as present.
      return true;
    }
  }
}
