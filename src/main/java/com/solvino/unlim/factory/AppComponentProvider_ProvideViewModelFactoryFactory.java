/*
 * Supplies ViewModelFactory from the module's provideViewModelFactory, which needs no arguments.
 * Only the module is stored, and each get call runs that method again.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.factory.viewModelFactory.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppComponentProvider_ProvideViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final AppComponentProvider module;

  public AppComponentProvider_ProvideViewModelFactoryFactory(AppComponentProvider module) {
    this.module = module;
  }

  @Override
  public ViewModelFactory get() {
    return provideViewModelFactory(module);
  }

  public static AppComponentProvider_ProvideViewModelFactoryFactory create(
      AppComponentProvider module) {
    return new AppComponentProvider_ProvideViewModelFactoryFactory(module);
  }

  public static ViewModelFactory provideViewModelFactory(AppComponentProvider instance) {
    // A null from the module raises NullPointerException rather than being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory());
  }
}
