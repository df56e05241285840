/*
 * Presents KeyModule's marker as a Factory of Boolean; get and the static provide both end in
 * KeyModule.provide, so each returns true.
 */
package com.solvino.unlim.scenes.menus.searchOptimizer;

import dagger.internal.Factory;

public final class SearchOptimizerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchOptimizerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchOptimizerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one shared factory, created on the first call to create through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final SearchOptimizerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchOptimizerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
