/*
 * Supplies UserService by resolving a ServiceFactory and passing it to the module's
 * provideUserService. Each get call repeats both steps, and the static method of the same name
 * rejects a null result.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.services.user.UserService;
import com.solvino.unlim.factory.serviceFactory.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideUserServiceFactory implements Factory<UserService> {
  private final AppComponentProvider module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public AppComponentProvider_ProvideUserServiceFactory(AppComponentProvider module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public UserService get() {
    // No caching happens here, so each call resolves the handle again and runs the module method
    // again.
    return provideUserService(module, serviceFactoryProvider.get());
  }

  public static AppComponentProvider_ProvideUserServiceFactory create(AppComponentProvider module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new AppComponentProvider_ProvideUserServiceFactory(module, serviceFactoryProvider);
  }

  public static UserService provideUserService(AppComponentProvider instance,
      ServiceFactory serviceFactory) {
    // Turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserService(serviceFactory));
  }
}
