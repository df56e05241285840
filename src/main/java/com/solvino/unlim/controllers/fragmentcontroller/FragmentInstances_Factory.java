/*
 * Creates FragmentInstances, which need no dependencies. create always returns one shared factory,
 * built the first time InstanceHolder is loaded, while every get builds a new FragmentInstances.
 */
package com.solvino.unlim.controllers.fragmentcontroller;

import dagger.internal.Factory;

public final class FragmentInstances_Factory implements Factory<FragmentInstances> {
  @Override
  public FragmentInstances get() {
    return newInstance();
  }

  public static FragmentInstances_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentInstances newInstance() {
    return new FragmentInstances();
  }

  private static final class InstanceHolder {
    private static final FragmentInstances_Factory INSTANCE = new FragmentInstances_Factory();
  }
}
