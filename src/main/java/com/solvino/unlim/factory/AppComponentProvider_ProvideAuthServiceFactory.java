/*
 * Supplies AuthService by handing a ServiceFactory, resolved from its provider at each get call,
 * to AppComponentProvider.provideAuthService and rejecting a null result.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.services.auth.AuthService;
import com.solvino.unlim.factory.serviceFactory.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final AppComponentProvider module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public AppComponentProvider_ProvideAuthServiceFactory(AppComponentProvider module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public AuthService get() {
    // The ServiceFactory is fetched per call rather than stored, so this factory never holds a
    // service instance itself.
    return provideAuthService(module, serviceFactoryProvider.get());
  }

  public static AppComponentProvider_ProvideAuthServiceFactory create(AppComponentProvider module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new AppComponentProvider_ProvideAuthServiceFactory(module, serviceFactoryProvider);
  }

  public static AuthService provideAuthService(AppComponentProvider instance,
      ServiceFactory serviceFactory) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService(serviceFactory));
  }
}
