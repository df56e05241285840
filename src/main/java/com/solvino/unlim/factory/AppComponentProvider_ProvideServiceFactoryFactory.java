/*
 * Supplies ServiceFactory from the module's provideServiceFactory, which takes no arguments. Only
 * the module is stored, and each get call runs that method again.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.factory.serviceFactory.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppComponentProvider_ProvideServiceFactoryFactory implements Factory<ServiceFactory> {
  private final AppComponentProvider module;

  public AppComponentProvider_ProvideServiceFactoryFactory(AppComponentProvider module) {
    this.module = module;
  }

  @Override
  public ServiceFactory get() {
    return provideServiceFactory(module);
  }

  public static AppComponentProvider_ProvideServiceFactoryFactory create(AppComponentProvider module) {
    return new AppComponentProvider_ProvideServiceFactoryFactory(module);
  }

  public static ServiceFactory provideServiceFactory(AppComponentProvider instance) {
    // If the module returns null, this throws NullPointerException instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceFactory());
  }
}
