/*
 * Exposes the DownloadManagerViewModel key flag, which is always true, as a Factory<Boolean>. It
 * delegates to KeyModule.provide() and hands out a single shared instance.
 */
package com.solvino.unlim.scenes.menus.downloadManager;

import dagger.internal.Factory;

public final class DownloadManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object; the factory holds no fields, so one instance serves all
    // callers.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadManagerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DownloadManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
