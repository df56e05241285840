/*
 * Supplies KeyModule's constant Boolean entry to Dagger. get boxes the result of the static
 * provide, which just calls KeyModule.provide. create returns one shared instance, built by the
 * JVM the first time the nested holder class is touched.
 */
package com.solvino.unlim.scenes.pickers.albumPicker;

import dagger.internal.Factory;

public final class AlbumPickerItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlbumPickerItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlbumPickerItemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AlbumPickerItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlbumPickerItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
