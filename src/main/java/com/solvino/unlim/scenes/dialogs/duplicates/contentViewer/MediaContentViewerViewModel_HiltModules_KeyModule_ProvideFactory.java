/*
 * Turns KeyModule.provide into a Dagger Factory of Boolean. create always returns the same
 * instance from a nested holder, and get returns provide's result boxed as a Boolean.
 */
package com.solvino.unlim.scenes.dialogs.duplicates.contentViewer;

import dagger.internal.Factory;

public final class MediaContentViewerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MediaContentViewerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MediaContentViewerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared instance is created when create first loads this holder, and class initialization
   * guarantees that happens once.
   */
  private static final class InstanceHolder {
    private static final MediaContentViewerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaContentViewerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
