/*
 * Builds a new TdMediaService with its no-argument constructor on every get call, while create
 * always returns one shared factory.
 */
package com.solvino.unlim.services;

import dagger.internal.Factory;

public final class TdMediaService_Factory implements Factory<TdMediaService> {
  @Override
  public TdMediaService get() {
    return newInstance();
  }

  public static TdMediaService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TdMediaService newInstance() {
    return new TdMediaService();
  }

  /**
   * The JVM creates INSTANCE only when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final TdMediaService_Factory INSTANCE = new TdMediaService_Factory();
  }
}
