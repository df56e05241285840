/*
 * Supplies ContentService to a Dagger graph. get() resolves four providers (service factory,
 * storage, file and preferences) and passes them to the module's provideContentService. The static
 * provideContentService wraps that call in a non-null check. Because the constructor only stores
 * the providers, none of these services is built until get() is first called.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.core.services.preferencesService.PreferencesService;
import com.solvino.unlim.core.services.storage.StorageService;
import com.solvino.unlim.factory.serviceFactory.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideContentServiceFactory implements Factory<ContentService> {
  private final AppComponentProvider module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  public AppComponentProvider_ProvideContentServiceFactory(AppComponentProvider module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<StorageService> storageServiceProvider, Provider<FileService> fileServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  @Override
  public ContentService get() {
    // Each call resolves all four providers again and calls the module again. No ContentService is
    // cached in this class, so any reuse of one instance depends on how the caller wraps this
    // factory.
    return provideContentService(module, serviceFactoryProvider.get(), storageServiceProvider.get(), fileServiceProvider.get(), preferencesServiceProvider.get());
  }

  /**
   * Only forwards to the constructor and performs no validation of the providers. A null provider
   * shows up later as a NullPointerException on get().
   */
  public static AppComponentProvider_ProvideContentServiceFactory create(
      AppComponentProvider module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<StorageService> storageServiceProvider, Provider<FileService> fileServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    return new AppComponentProvider_ProvideContentServiceFactory(module, serviceFactoryProvider, storageServiceProvider, fileServiceProvider, preferencesServiceProvider);
  }

  public static ContentService provideContentService(AppComponentProvider instance,
      ServiceFactory serviceFactory, StorageService storageService, FileService fileService,
      PreferencesService preferencesService) {
    // A null return from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideContentService(serviceFactory, storageService, fileService, preferencesService));
  }
}
