/*
 * Presents ChunkItemViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of Boolean, so
 * get() always returns true, and create() always returns the same instance.
 */
package com.solvino.unlim.scenes.menus.files.chunks.item;

import dagger.internal.Factory;

public final class ChunkItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChunkItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChunkItemViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This nested class is initialized on first use by create(), so the single instance is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ChunkItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChunkItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
