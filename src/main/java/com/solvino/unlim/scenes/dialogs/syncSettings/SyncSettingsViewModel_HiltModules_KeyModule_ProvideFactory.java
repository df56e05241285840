/*
 * Supplies KeyModule's true marker as a Dagger Factory<Boolean>. create hands back one shared
 * instance from a nested holder class, which the JVM initializes only on first access.
 */
package com.solvino.unlim.scenes.dialogs.syncSettings;

import dagger.internal.Factory;

public final class SyncSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SyncSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SyncSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SyncSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SyncSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
