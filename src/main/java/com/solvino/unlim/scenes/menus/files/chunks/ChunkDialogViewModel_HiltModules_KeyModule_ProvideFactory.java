/*
 * Exposes ChunkDialogViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of Boolean
 * whose get() always returns true, and create() returns one shared instance.
 */
package com.solvino.unlim.scenes.menus.files.chunks;

import dagger.internal.Factory;

public final class ChunkDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChunkDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChunkDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on the first create() call, which builds the single instance lazily
   * and exactly once.
   */
  private static final class InstanceHolder {
    private static final ChunkDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChunkDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
