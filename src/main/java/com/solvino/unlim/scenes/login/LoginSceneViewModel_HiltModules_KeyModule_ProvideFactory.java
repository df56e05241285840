/*
 * Supplies KeyModule's true marker as a Dagger Factory<Boolean>. create returns one shared
 * instance from a nested holder class, which the JVM initializes only on first access.
 */
package com.solvino.unlim.scenes.login;

import dagger.internal.Factory;

public final class LoginSceneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginSceneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginSceneViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LoginSceneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginSceneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
