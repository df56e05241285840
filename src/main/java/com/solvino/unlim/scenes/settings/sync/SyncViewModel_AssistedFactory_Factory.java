/*
 * Supplies SyncViewModel_AssistedFactory objects to Dagger. Because there is nothing to inject,
 * create returns a single shared Factory held in a nested class, while get still builds a new
 * assisted factory on each call.
 */
package com.solvino.unlim.scenes.settings.sync;

import dagger.internal.Factory;

public final class SyncViewModel_AssistedFactory_Factory implements Factory<SyncViewModel_AssistedFactory> {
  @Override
  public SyncViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static SyncViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SyncViewModel_AssistedFactory newInstance() {
    return new SyncViewModel_AssistedFactory();
  }

  /**
   * Java initialises this holder on first access to INSTANCE, so the shared Factory is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final SyncViewModel_AssistedFactory_Factory INSTANCE = new SyncViewModel_AssistedFactory_Factory();
  }
}
