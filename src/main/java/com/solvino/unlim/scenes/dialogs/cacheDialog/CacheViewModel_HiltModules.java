/*
 * Registers CacheViewModel in two Dagger maps keyed lazily by its class. BindsModule maps that key
 * to the ViewModel binding, and KeyModule maps the same key to true.
 */
package com.solvino.unlim.scenes.dialogs.cacheDialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CacheViewModel_HiltModules {
  private CacheViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CacheViewModel.class)
    public abstract ViewModel binds(CacheViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CacheViewModel.class)
    public static boolean provide() {
      // Only the presence of this entry under the class key matters, not the boolean itself.
      return true;
    }
  }
}
