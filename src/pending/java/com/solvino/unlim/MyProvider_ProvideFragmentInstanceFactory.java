/*
 * Supplies a FragmentInstances object to Dagger from the module's provideFragmentInstance method;
 * it is the same type the FragmentController factory takes through its provider.
 */
package com.solvino.unlim;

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
    // A null from the module throws here with this message instead of being returned.
    return Preconditions.checkNotNull(instance.provideFragmentInstance(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
