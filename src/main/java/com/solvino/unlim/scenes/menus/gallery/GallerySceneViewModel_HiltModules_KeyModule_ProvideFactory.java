/*
 * Exposes KeyModule.provide() as a Factory<Boolean> whose get() boxes the constant true. create()
 * returns one shared instance kept in InstanceHolder. That instance is built on the first create()
 * call, when the JVM initializes the nested class, and not before.
 */
package com.solvino.unlim.scenes.menus.gallery;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GallerySceneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Every call returns the same object, which works because the factory has no state.
  public static GallerySceneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GallerySceneViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM initializes this class once, on first access.
  private static final class InstanceHolder {
    private static final GallerySceneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GallerySceneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
