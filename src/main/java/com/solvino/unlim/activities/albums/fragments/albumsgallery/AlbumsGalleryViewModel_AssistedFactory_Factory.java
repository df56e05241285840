/*
 * Supplies AlbumsGalleryViewModel_AssistedFactory objects: create returns one shared instance of
 * this class, while get and newInstance build a new assisted factory on every call.
 */
package com.solvino.unlim.activities.albums.fragments.albumsgallery;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlbumsGalleryViewModel_AssistedFactory_Factory implements Factory<AlbumsGalleryViewModel_AssistedFactory> {
  @Override
  public AlbumsGalleryViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static AlbumsGalleryViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlbumsGalleryViewModel_AssistedFactory newInstance() {
    return new AlbumsGalleryViewModel_AssistedFactory();
  }

  // The holder defers building the shared instance until create first reads it, because Java
  // initializes a class lazily and thread-safely.
  private static final class InstanceHolder {
    private static final AlbumsGalleryViewModel_AssistedFactory_Factory INSTANCE = new AlbumsGalleryViewModel_AssistedFactory_Factory();
  }
}
