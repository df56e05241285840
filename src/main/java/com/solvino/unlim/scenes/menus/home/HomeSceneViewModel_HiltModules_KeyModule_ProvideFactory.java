/*
 * Exposes KeyModule.provide() as a Factory<Boolean> whose get() boxes the constant true. create()
 * returns one shared instance held in InstanceHolder. That instance is made on the first create()
 * call, when the JVM initializes the nested class.
 */
package com.solvino.unlim.scenes.menus.home;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeSceneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // The same object comes back on every call, which works because the factory has no state.
  public static HomeSceneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeSceneViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM initializes this nested class once, on first access.
  private static final class InstanceHolder {
    private static final HomeSceneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeSceneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
