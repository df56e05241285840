/*
 * Provides KeyModule's constant Boolean to Dagger as a Factory. get boxes the static provide
 * result, which delegates to KeyModule.provide. create always returns one shared instance, held in
 * a nested class that the JVM loads lazily on first reference.
 */
package com.solvino.unlim.scenes.viewer.galleryImageView;

import dagger.internal.Factory;

public final class GalleryImageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GalleryImageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GalleryImageViewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GalleryImageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalleryImageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
