/*
 * Supplies FirebaseService to a Dagger graph. get() resolves the ServiceFactory provider and hands
 * the value to the module's provideFirebaseService through the static helper, which rejects null.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.services.firebase.FirebaseService;
import com.solvino.unlim.factory.serviceFactory.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideFirebaseServiceFactory implements Factory<FirebaseService> {
  private final AppComponentProvider module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Only stores references, so the service factory is not requested until get() runs.
   */
  public AppComponentProvider_ProvideFirebaseServiceFactory(AppComponentProvider module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public FirebaseService get() {
    // Every call asks the provider again and calls the module again, because this class holds no
    // instance of its own.
    return provideFirebaseService(module, serviceFactoryProvider.get());
  }

  public static AppComponentProvider_ProvideFirebaseServiceFactory create(
      AppComponentProvider module, Provider<ServiceFactory> serviceFactoryProvider) {
    return new AppComponentProvider_ProvideFirebaseServiceFactory(module, serviceFactoryProvider);
  }

  public static FirebaseService provideFirebaseService(AppComponentProvider instance,
      ServiceFactory serviceFactory) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseService(serviceFactory));
  }
}
