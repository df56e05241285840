/*
 * Supplies FavoriteViewModel_AssistedFactory objects to Dagger through the Factory interface.
 */
package com.solvino.unlim.activities.favorites;

import dagger.internal.Factory;

public final class FavoriteViewModel_AssistedFactory_Factory implements Factory<FavoriteViewModel_AssistedFactory> {
  @Override
  public FavoriteViewModel_AssistedFactory get() {
    // Each get call builds a fresh assisted factory; only this Factory object itself is shared.
    return newInstance();
  }

  public static FavoriteViewModel_AssistedFactory_Factory create() {
    // Returns the single instance held by the nested holder class, which the JVM creates the first
    // time InstanceHolder is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static FavoriteViewModel_AssistedFactory newInstance() {
    return new FavoriteViewModel_AssistedFactory();
  }

  private static final class InstanceHolder {
    private static final FavoriteViewModel_AssistedFactory_Factory INSTANCE = new FavoriteViewModel_AssistedFactory_Factory();
  }
}
