/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean, so get() always yields true, and
 * create() hands out one shared instance.
 */
package com.solvino.unlim.scenes.menus.files;

import dagger.internal.Factory;

public final class FileSceneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FileSceneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FileSceneViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is loaded only on the first create() call, so the shared instance is built lazily,
   * and JVM class initialization guarantees it is built once.
   */
  private static final class InstanceHolder {
    private static final FileSceneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileSceneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
