/*
 * Exposes the KeyModule marker value as a Dagger Factory<Boolean>. get() boxes the true that
 * KeyModule.provide() returns.
 */
package com.solvino.unlim.scenes.viewer.galleryViewer;

import dagger.internal.Factory;

public final class GalleryViewerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GalleryViewerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the one instance that the nested holder class creates lazily, and
    // thread-safely, when the JVM initializes that class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GalleryViewerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GalleryViewerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalleryViewerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
