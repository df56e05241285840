/*
 * Gives Dagger the Boolean from KeyModule. get boxes what the static provide returns, and provide
 * delegates to KeyModule.provide. create always hands back one instance, which the nested holder
 * class creates lazily on first access.
 */
package com.solvino.unlim.scenes.pickers.albumPicker;

import dagger.internal.Factory;

public final class AlbumPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlbumPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlbumPickerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AlbumPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlbumPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
