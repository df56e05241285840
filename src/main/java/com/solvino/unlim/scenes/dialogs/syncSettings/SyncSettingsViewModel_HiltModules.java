/*
 * Declares two Dagger modules that key SyncSettingsViewModel by its class as a lazily resolved map
 * key. BindsModule puts the view model into a map of ViewModel bindings. KeyModule puts a true
 * marker into a map with the same key.
 */
package com.solvino.unlim.scenes.dialogs.syncSettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SyncSettingsViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being created.
   */
  private SyncSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SyncSettingsViewModel.class)
    public abstract ViewModel binds(SyncSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SyncSettingsViewModel.class)
    public static boolean provide() {
      // Registers the view model in the Hilt view model key set
      return true;
    }
  }
}
