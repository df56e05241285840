/*
 * Wraps FileItemViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of Boolean, so get()
 * always returns true, and create() returns one shared instance.
 */
package com.solvino.unlim.scenes.menus.files.item;

import dagger.internal.Factory;

public final class FileItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FileItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FileItemViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is loaded on the first create() call, so the single instance is built lazily and,
   * through JVM class initialization, only once.
   */
  private static final class InstanceHolder {
    private static final FileItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
