/*
 * Dagger factory for TrashViewModel_AssistedFactory, which needs no dependencies. create always
 * returns one shared factory object, while get and newInstance each build a fresh assisted
 * factory.
 */
package com.solvino.unlim.activities.trash;

import dagger.internal.Factory;

public final class TrashViewModel_AssistedFactory_Factory implements Factory<TrashViewModel_AssistedFactory> {
  @Override
  public TrashViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static TrashViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrashViewModel_AssistedFactory newInstance() {
    return new TrashViewModel_AssistedFactory();
  }

  /**
   * Holder class delays building the shared instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final TrashViewModel_AssistedFactory_Factory INSTANCE = new TrashViewModel_AssistedFactory_Factory();
  }
}
