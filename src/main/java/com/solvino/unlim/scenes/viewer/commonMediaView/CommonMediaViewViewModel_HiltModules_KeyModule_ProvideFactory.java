/*
 * Exposes KeyModule's constant Boolean to Dagger as a Factory. get boxes the static provide
 * result, and provide forwards to KeyModule.provide. create returns a single shared instance held
 * in a nested class that the JVM initialises on first use.
 */
package com.solvino.unlim.scenes.viewer.commonMediaView;

import dagger.internal.Factory;

public final class CommonMediaViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommonMediaViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommonMediaViewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CommonMediaViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonMediaViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
