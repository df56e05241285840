/*
 * Provides the DownloadingItemViewModel key flag, which is always true, as a boxed Factory result.
 * It delegates to KeyModule.provide() and shares one lazily created instance.
 */
package com.solvino.unlim.scenes.menus.downloadManager.item;

import dagger.internal.Factory;

public final class DownloadingItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadingItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The same stateless instance is returned on every call, and InstanceHolder creates it on
    // first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadingItemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DownloadingItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadingItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
