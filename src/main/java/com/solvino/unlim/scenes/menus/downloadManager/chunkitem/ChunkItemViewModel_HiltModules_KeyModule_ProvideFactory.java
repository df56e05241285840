/*
 * Wraps the ChunkItemViewModel key flag, which is always true, in a Factory that boxes the result.
 * create() returns one instance built lazily by InstanceHolder.
 */
package com.solvino.unlim.scenes.menus.downloadManager.chunkitem;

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

  private static final class InstanceHolder {
    /**
     * JVM class initialisation builds this instance exactly once, on first access from create().
     */
    private static final ChunkItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChunkItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
