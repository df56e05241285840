/*
 * Supplies PreferencesService by resolving a ServiceFactory from its Provider and passing it to
 * the module's providePreferencesService. The static method of the same name does that last step
 * with an already-resolved ServiceFactory, and it refuses a null result.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.services.preferencesService.PreferencesService;
import com.solvino.unlim.factory.serviceFactory.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvidePreferencesServiceFactory implements Factory<PreferencesService> {
  private final AppComponentProvider module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public AppComponentProvider_ProvidePreferencesServiceFactory(AppComponentProvider module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public PreferencesService get() {
    // Asks the handle for a ServiceFactory on every call and keeps nothing, so each get runs the
    // module method again.
    return providePreferencesService(module, serviceFactoryProvider.get());
  }

  public static AppComponentProvider_ProvidePreferencesServiceFactory create(
      AppComponentProvider module, Provider<ServiceFactory> serviceFactoryProvider) {
    return new AppComponentProvider_ProvidePreferencesServiceFactory(module, serviceFactoryProvider);
  }

  public static PreferencesService providePreferencesService(AppComponentProvider instance,
      ServiceFactory serviceFactory) {
    // Throws NullPointerException instead of returning null if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesService(serviceFactory));
  }
}
