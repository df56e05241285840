/*
 * Creates FragmentController objects, each given the FragmentInstances that the stored provider
 * returns at that get call.
 */
package com.solvino.unlim.controllers.fragmentcontroller;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentController_Factory implements Factory<FragmentController> {
  private final Provider<FragmentInstances> fragmentInstancesProvider;

  public FragmentController_Factory(Provider<FragmentInstances> fragmentInstancesProvider) {
    this.fragmentInstancesProvider = fragmentInstancesProvider;
  }

  @Override
  public FragmentController get() {
    return newInstance(fragmentInstancesProvider.get());
  }

  public static FragmentController_Factory create(
      Provider<FragmentInstances> fragmentInstancesProvider) {
    return new FragmentController_Factory(fragmentInstancesProvider);
  }

  /**
   * Static constructor path for callers that already have a FragmentInstances; it does not touch
   * any provider.
   */
  public static FragmentController newInstance(FragmentInstances fragmentInstances) {
    return new FragmentController(fragmentInstances);
  }
}
