/*
 * Provider for MainViewModel_AssistedFactory. create returns one shared provider, while get and
 * newInstance build a new factory on every call.
 */
package com.solvino.unlim.activities.main;

import dagger.internal.Factory;

public final class MainViewModel_AssistedFactory_Factory implements Factory<MainViewModel_AssistedFactory> {
  @Override
  public MainViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static MainViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainViewModel_AssistedFactory newInstance() {
    return new MainViewModel_AssistedFactory();
  }

  /**
   * Holder class, so the shared provider is built only when create first runs.
   */
  private static final class InstanceHolder {
    private static final MainViewModel_AssistedFactory_Factory INSTANCE = new MainViewModel_AssistedFactory_Factory();
  }
}
