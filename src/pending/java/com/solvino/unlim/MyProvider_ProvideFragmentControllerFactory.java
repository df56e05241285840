/*
 * Builds a FragmentController for Dagger: get() fetches a FragmentInstances from its provider and
 * passes it to the module's provideFragmentController method, and refuses a null result.
 */
package com.solvino.unlim;

import com.solvino.unlim.controllers.fragmentcontroller.FragmentController;
import com.solvino.unlim.controllers.fragmentcontroller.FragmentInstances;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProvider_ProvideFragmentControllerFactory implements Factory<FragmentController> {
  private final MyProvider module;

  /**
   * Source of the FragmentInstances that the controller is built from, asked once per get() call.
   */
  private final Provider<FragmentInstances> fragmentInstancesProvider;

  public MyProvider_ProvideFragmentControllerFactory(MyProvider module,
      Provider<FragmentInstances> fragmentInstancesProvider) {
    this.module = module;
    this.fragmentInstancesProvider = fragmentInstancesProvider;
  }

  @Override
  public FragmentController get() {
    // The FragmentInstances lookup runs before the module method, so each controller is built from
    // the value the provider has just returned.
    return provideFragmentController(module, fragmentInstancesProvider.get());
  }

  public static MyProvider_ProvideFragmentControllerFactory create(MyProvider module,
      Provider<FragmentInstances> fragmentInstancesProvider) {
    return new MyProvider_ProvideFragmentControllerFactory(module, fragmentInstancesProvider);
  }

  public static FragmentController provideFragmentController(MyProvider instance,
      FragmentInstances fragmentInstances) {
    return Preconditions.checkNotNull(instance.provideFragmentController(fragmentInstances), "Cannot return null from a non-@Nullable @Provides method");
  }
}
