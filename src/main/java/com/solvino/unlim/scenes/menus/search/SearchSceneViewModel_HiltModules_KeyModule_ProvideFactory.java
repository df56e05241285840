/*
 * Wraps KeyModule's marker as a Factory of Boolean; get calls the static provide, which forwards
 * to KeyModule and yields true.
 */
package com.solvino.unlim.scenes.menus.search;

import dagger.internal.Factory;

public final class SearchSceneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchSceneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchSceneViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single shared instance comes into being when create is first called, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final SearchSceneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchSceneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
