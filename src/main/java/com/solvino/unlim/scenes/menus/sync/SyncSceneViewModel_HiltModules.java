/*
 * Registers SyncSceneViewModel in two Dagger maps keyed lazily by its class. BindsModule maps that
 * class to the view model, typed as ViewModel, and KeyModule maps the same class to true.
 */
package com.solvino.unlim.scenes.menus.sync;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SyncSceneViewModel_HiltModules {
  private SyncSceneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SyncSceneViewModel.class)
    public abstract ViewModel binds(SyncSceneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SyncSceneViewModel.class)
    public static boolean provide() {
      // The constant true carries no data of its own; it only marks the class key as present.
      return true;
    }
  }
}
