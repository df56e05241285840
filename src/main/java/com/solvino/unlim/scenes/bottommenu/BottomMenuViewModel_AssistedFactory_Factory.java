/*
 * Gives Dagger a factory for BottomMenuViewModel_AssistedFactory. get creates a new assisted
 * factory on each call through newInstance, and create returns one shared factory object.
 */
package com.solvino.unlim.scenes.bottommenu;

import dagger.internal.Factory;

public final class BottomMenuViewModel_AssistedFactory_Factory implements Factory<BottomMenuViewModel_AssistedFactory> {
  @Override
  public BottomMenuViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static BottomMenuViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BottomMenuViewModel_AssistedFactory newInstance() {
    return new BottomMenuViewModel_AssistedFactory();
  }

  /**
   * The holder class creates the single factory lazily when create is first called. Class
   * initialization guarantees this happens only once.
   */
  private static final class InstanceHolder {
    private static final BottomMenuViewModel_AssistedFactory_Factory INSTANCE = new BottomMenuViewModel_AssistedFactory_Factory();
  }
}
