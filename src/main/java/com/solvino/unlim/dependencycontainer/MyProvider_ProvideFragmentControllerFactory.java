/*
 * Builds a FragmentController by resolving FragmentInstances and passing it to
 * MyProvider.provideFragmentController. The FragmentInstances provider can be a
 * MyProvider_ProvideFragmentInstanceFactory, since that factory supplies the same type. The
 * provider is resolved only when get() runs, and the result is not cached.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.unlim.controllers.fragmentcontroller.FragmentController;
import com.solvino.unlim.controllers.fragmentcontroller.FragmentInstances;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProvider_ProvideFragmentControllerFactory implements Factory<FragmentController> {
  private final MyProvider module;

  private final Provider<FragmentInstances> fragmentInstancesProvider;

  public MyProvider_ProvideFragmentControllerFactory(MyProvider module,
      Provider<FragmentInstances> fragmentInstancesProvider) {
    this.module = module;
    this.fragmentInstancesProvider = fragmentInstancesProvider;
  }

  @Override
  public FragmentController get() {
    // FragmentInstances is resolved on each call. Whether the controller shares one
    // FragmentInstances with other users depends on how the supplied provider is scoped.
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
