/*
 * Registers DownloadingItemViewModel under its class key in two maps. KeyModule adds a boolean
 * true value, and BindsModule maps the same key to the concrete view model typed as ViewModel.
 */
package com.solvino.unlim.scenes.menus.downloadManager.item;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DownloadingItemViewModel_HiltModules {
  private DownloadingItemViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(DownloadingItemViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(DownloadingItemViewModel.class)
    public abstract ViewModel binds(DownloadingItemViewModel vm);
  }
}
