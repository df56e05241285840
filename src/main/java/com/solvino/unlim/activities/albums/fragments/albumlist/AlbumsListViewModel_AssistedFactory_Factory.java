/*
 * Supplies AlbumsListViewModel_AssistedFactory objects: create returns one shared instance of this
 * class, while get and newInstance build a new assisted factory on every call.
 */
package com.solvino.unlim.activities.albums.fragments.albumlist;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlbumsListViewModel_AssistedFactory_Factory implements Factory<AlbumsListViewModel_AssistedFactory> {
  @Override
  public AlbumsListViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static AlbumsListViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlbumsListViewModel_AssistedFactory newInstance() {
    return new AlbumsListViewModel_AssistedFactory();
  }

  // The holder defers building the shared instance until create first reads it, because Java
  // initializes a class lazily and thread-safely.
  private static final class InstanceHolder {
    private static final AlbumsListViewModel_AssistedFactory_Factory INSTANCE = new AlbumsListViewModel_AssistedFactory_Factory();
  }
}
