/*
 * Adapts KeyModule.provide() to a Factory<Boolean> whose get() returns a boxed true. create()
 * hands out one shared instance kept in InstanceHolder. That instance is built lazily, when the
 * JVM initializes the nested class on its first access.
 */
package com.solvino.unlim.scenes.menus.gallery.item;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GalleryItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the same object every time, which works because the factory holds no fields.
  public static GalleryItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GalleryItemViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM initializes this class once, on first use.
  private static final class InstanceHolder {
    private static final GalleryItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalleryItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
