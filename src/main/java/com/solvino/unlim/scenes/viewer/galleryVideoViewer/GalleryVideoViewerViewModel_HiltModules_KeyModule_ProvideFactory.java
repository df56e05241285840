/*
 * Exposes the KeyModule marker value as a Dagger Factory<Boolean>. get() boxes the true that
 * KeyModule.provide() returns.
 */
package com.solvino.unlim.scenes.viewer.galleryVideoViewer;

import dagger.internal.Factory;

public final class GalleryVideoViewerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GalleryVideoViewerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance every time. The instance sits in a nested holder class, so the JVM
    // creates it lazily, and thread-safely, when create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GalleryVideoViewerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GalleryVideoViewerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalleryVideoViewerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
