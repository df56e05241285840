/*
 * Supplies SearchService by resolving a ServiceFactory and a ContentService from their Providers
 * and passing both to the module's provideSearchService. Resolution is deferred until get, so
 * building this factory asks neither handle for a value. The static provideSearchService lets a
 * caller skip the handles, and it still rejects a null result.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.search.SearchService;
import com.solvino.unlim.factory.serviceFactory.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideSearchServiceFactory implements Factory<SearchService> {
  private final AppComponentProvider module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ContentService> contentServiceProvider;

  public AppComponentProvider_ProvideSearchServiceFactory(AppComponentProvider module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ContentService> contentServiceProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.contentServiceProvider = contentServiceProvider;
  }

  @Override
  public SearchService get() {
    // The ServiceFactory handle is asked first, then the ContentService handle. Each call resolves
    // both again and runs the module method again.
    return provideSearchService(module, serviceFactoryProvider.get(), contentServiceProvider.get());
  }

  public static AppComponentProvider_ProvideSearchServiceFactory create(
      AppComponentProvider module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ContentService> contentServiceProvider) {
    return new AppComponentProvider_ProvideSearchServiceFactory(module, serviceFactoryProvider, contentServiceProvider);
  }

  public static SearchService provideSearchService(AppComponentProvider instance,
      ServiceFactory serviceFactory, ContentService contentService) {
    // Turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchService(serviceFactory, contentService));
  }
}
