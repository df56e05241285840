/*
 * Supplies RepositoryFactory straight from the module's provideRepositoryFactory, which takes no
 * dependencies. That is why this factory holds only the module and has no Provider fields.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.factory.repositoryFactory.RepositoryFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppComponentProvider_ProvideRepositoryFactoryFactory implements Factory<RepositoryFactory> {
  private final AppComponentProvider module;

  public AppComponentProvider_ProvideRepositoryFactoryFactory(AppComponentProvider module) {
    this.module = module;
  }

  @Override
  public RepositoryFactory get() {
    return provideRepositoryFactory(module);
  }

  public static AppComponentProvider_ProvideRepositoryFactoryFactory create(
      AppComponentProvider module) {
    return new AppComponentProvider_ProvideRepositoryFactoryFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException rather than a returned value.
   */
  public static RepositoryFactory provideRepositoryFactory(AppComponentProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryFactory());
  }
}
