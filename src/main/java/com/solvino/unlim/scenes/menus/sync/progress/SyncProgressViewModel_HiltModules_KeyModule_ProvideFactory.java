/*
 * Supplies the KeyModule entry for SyncProgressViewModel as a Dagger factory. Both get() and the
 * static provide() delegate to KeyModule.provide(), and create() always returns one shared
 * instance.
 */
package com.solvino.unlim.scenes.menus.sync.progress;

import dagger.internal.Factory;

public final class SyncProgressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SyncProgressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SyncProgressViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Putting the instance in a nested class means the JVM builds it only when create() first
     * reads INSTANCE.
     */
    private static final SyncProgressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SyncProgressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
