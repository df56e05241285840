/*
 * Wraps KeyModule.provide() as a Factory<Boolean>, so get() yields a boxed true. create() returns
 * a single shared instance stored in InstanceHolder. That instance is built on the first create()
 * call, when the JVM initializes the nested class.
 */
package com.solvino.unlim.scenes.menus.gallery.album;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AlbumCoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Each call returns the same object, which works because the factory has no state.
  public static AlbumCoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlbumCoverViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM initializes this nested class once, on first access.
  private static final class InstanceHolder {
    private static final AlbumCoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlbumCoverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
