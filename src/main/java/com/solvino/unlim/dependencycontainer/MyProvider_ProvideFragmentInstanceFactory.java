/*
 * Supplies FragmentInstances from the no-argument MyProvider.provideFragmentInstance. Its output
 * type is the input that the FragmentController factory asks for. Each get() calls the module
 * again, because nothing is stored.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.unlim.controllers.fragmentcontroller.FragmentInstances;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProvider_ProvideFragmentInstanceFactory implements Factory<FragmentInstances> {
  private final MyProvider module;

  public MyProvider_ProvideFragmentInstanceFactory(MyProvider module) {
    this.module = module;
  }

  @Override
  public FragmentInstances get() {
    return provideFragmentInstance(module);
  }

  public static MyProvider_ProvideFragmentInstanceFactory create(MyProvider module) {
    return new MyProvider_ProvideFragmentInstanceFactory(module);
  }

  public static FragmentInstances provideFragmentInstance(MyProvider instance) {
    // Throws a NullPointerException with this message rather than returning null from get().
    return Preconditions.checkNotNull(instance.provideFragmentInstance(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
