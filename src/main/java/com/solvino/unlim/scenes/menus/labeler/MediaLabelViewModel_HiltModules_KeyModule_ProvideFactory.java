/*
 * Exposes KeyModule's marker as a Factory of Boolean whose get delegates to the static provide, so
 * both return true.
 */
package com.solvino.unlim.scenes.menus.labeler;

import dagger.internal.Factory;

public final class MediaLabelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MediaLabelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MediaLabelViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single shared instance is created on the first call to create, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final MediaLabelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaLabelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
