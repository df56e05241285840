/*
 * Creates MediaOptionsIml objects through the no-argument constructor. One shared factory serves
 * every caller.
 */
package com.solvino.unlim.repository.options;

import dagger.internal.Factory;

public final class MediaOptionsIml_Factory implements Factory<MediaOptionsIml> {
  @Override
  public MediaOptionsIml get() {
    return newInstance();
  }

  public static MediaOptionsIml_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaOptionsIml newInstance() {
    return new MediaOptionsIml();
  }

  /**
   * The nested holder class delays building the single factory until create is first called. Java
   * class initialization guarantees that happens only once.
   */
  private static final class InstanceHolder {
    private static final MediaOptionsIml_Factory INSTANCE = new MediaOptionsIml_Factory();
  }
}
