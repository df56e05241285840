/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. create returns a single shared instance,
 * and get returns provide's true boxed.
 */
package com.solvino.unlim.scenes.dialogs.cacheDialog;

import dagger.internal.Factory;

public final class CacheViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CacheViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CacheViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built lazily, when create first touches this holder class, and class
   * initialization ensures it is built once.
   */
  private static final class InstanceHolder {
    private static final CacheViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CacheViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
