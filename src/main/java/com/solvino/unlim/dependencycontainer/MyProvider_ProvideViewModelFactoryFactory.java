/*
 * Supplies the ViewModelFactory from MyProvider.provideViewModelFactory with no dependencies.
 * Several view-model factories in this package take this type through a
 * Provider<ViewModelFactory>.
 */
package com.solvino.unlim.dependencycontainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProvider_ProvideViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final MyProvider module;

  public MyProvider_ProvideViewModelFactoryFactory(MyProvider module) {
    this.module = module;
  }

  @Override
  public ViewModelFactory get() {
    return provideViewModelFactory(module);
  }

  public static MyProvider_ProvideViewModelFactoryFactory create(MyProvider module) {
    return new MyProvider_ProvideViewModelFactoryFactory(module);
  }

  public static ViewModelFactory provideViewModelFactory(MyProvider instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
