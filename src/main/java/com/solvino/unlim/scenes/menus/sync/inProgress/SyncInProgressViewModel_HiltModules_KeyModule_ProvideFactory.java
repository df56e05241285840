/*
 * Supplies the KeyModule entry for SyncInProgressViewModel as a Dagger factory. Both get() and the
 * static provide() delegate to KeyModule.provide(), and create() always returns one shared
 * instance.
 */
package com.solvino.unlim.scenes.menus.sync.inProgress;

import dagger.internal.Factory;

public final class SyncInProgressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SyncInProgressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SyncInProgressViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Putting the instance in a nested class means the JVM builds it only when create() first
     * reads INSTANCE.
     */
    private static final SyncInProgressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SyncInProgressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
