/*
 * Supplies StorageService by resolving a ServiceFactory and a FileService and passing both to the
 * module's provideStorageService. The constructor and create only store the handles. Each get call
 * resolves them and calls the static provideStorageService, which guards against a null result.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.core.services.storage.StorageService;
import com.solvino.unlim.factory.serviceFactory.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideStorageServiceFactory implements Factory<StorageService> {
  private final AppComponentProvider module;

  /**
   * Source of the ServiceFactory given to the module on every get call.
   */
  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Source of the FileService the storage service is built with.
   */
  private final Provider<FileService> fileServiceProvider;

  public AppComponentProvider_ProvideStorageServiceFactory(AppComponentProvider module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<FileService> fileServiceProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public StorageService get() {
    // Resolves the ServiceFactory first, then the FileService. Nothing is kept between calls.
    return provideStorageService(module, serviceFactoryProvider.get(), fileServiceProvider.get());
  }

  public static AppComponentProvider_ProvideStorageServiceFactory create(
      AppComponentProvider module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<FileService> fileServiceProvider) {
    return new AppComponentProvider_ProvideStorageServiceFactory(module, serviceFactoryProvider, fileServiceProvider);
  }

  public static StorageService provideStorageService(AppComponentProvider instance,
      ServiceFactory serviceFactory, FileService fileService) {
    // A null result from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStorageService(serviceFactory, fileService));
  }
}
