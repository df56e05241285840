/*
 * Supplies FileService to a Dagger graph by resolving a ServiceFactory and passing it to the
 * module's provideFileService, with a non-null check on the result.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.factory.serviceFactory.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideFileServiceFactory implements Factory<FileService> {
  private final AppComponentProvider module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public AppComponentProvider_ProvideFileServiceFactory(AppComponentProvider module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public FileService get() {
    // The service factory is resolved on each call, and nothing here caches the FileService.
    return provideFileService(module, serviceFactoryProvider.get());
  }

  public static AppComponentProvider_ProvideFileServiceFactory create(
      AppComponentProvider module, Provider<ServiceFactory> serviceFactoryProvider) {
    return new AppComponentProvider_ProvideFileServiceFactory(module, serviceFactoryProvider);
  }

  public static FileService provideFileService(AppComponentProvider instance,
      ServiceFactory serviceFactory) {
    // Throws NullPointerException if the module returns null. Callers that already hold a
    // ServiceFactory can call this directly.
    return Preconditions.checkNotNullFromProvides(instance.provideFileService(serviceFactory));
  }
}
