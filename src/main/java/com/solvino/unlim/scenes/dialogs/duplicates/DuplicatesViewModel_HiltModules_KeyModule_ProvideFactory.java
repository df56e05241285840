/*
 * Presents KeyModule.provide as a Dagger Factory of Boolean. create returns one shared instance,
 * and get boxes the true that provide returns.
 */
package com.solvino.unlim.scenes.dialogs.duplicates;

import dagger.internal.Factory;

public final class DuplicatesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DuplicatesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DuplicatesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holding the instance in a nested class delays its creation until the first create call, and
   * class initialization means it is made only once.
   */
  private static final class InstanceHolder {
    private static final DuplicatesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DuplicatesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
