/*
 * Registers DownloadManagerViewModel under its own class key in two maps. KeyModule adds a boolean
 * true entry and BindsModule exposes the concrete view model as a ViewModel. The matching keys tie
 * the flag entry to the binding.
 */
package com.solvino.unlim.scenes.menus.downloadManager;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DownloadManagerViewModel_HiltModules {
  private DownloadManagerViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(DownloadManagerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(DownloadManagerViewModel.class)
    public abstract ViewModel binds(DownloadManagerViewModel vm);
  }
}
