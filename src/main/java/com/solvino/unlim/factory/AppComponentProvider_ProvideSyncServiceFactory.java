/*
 * Supplies SyncService by resolving four dependencies and passing them to the module's
 * provideSyncService. They are a ServiceFactory plus storage, search and album services. Handles
 * are stored at construction and resolved only inside get. So whatever building StorageService,
 * SearchService or AlbumService involves happens only when a SyncService is actually requested.
 * The static provideSyncService accepts ready values and rejects a null result.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.services.albums.AlbumService;
import com.solvino.unlim.core.services.search.SearchService;
import com.solvino.unlim.core.services.storage.StorageService;
import com.solvino.unlim.core.services.sync.SyncService;
import com.solvino.unlim.factory.serviceFactory.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideSyncServiceFactory implements Factory<SyncService> {
  private final AppComponentProvider module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<AlbumService> albumServiceProvider;

  /**
   * Keeps the four handles unresolved; constructing this factory builds none of the services.
   */
  public AppComponentProvider_ProvideSyncServiceFactory(AppComponentProvider module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<AlbumService> albumServiceProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.albumServiceProvider = albumServiceProvider;
  }

  @Override
  public SyncService get() {
    // Resolves ServiceFactory, StorageService, SearchService and AlbumService in that order, then
    // builds. Any handle that throws stops the build before the module method runs.
    return provideSyncService(module, serviceFactoryProvider.get(), storageServiceProvider.get(), searchServiceProvider.get(), albumServiceProvider.get());
  }

  public static AppComponentProvider_ProvideSyncServiceFactory create(AppComponentProvider module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<AlbumService> albumServiceProvider) {
    return new AppComponentProvider_ProvideSyncServiceFactory(module, serviceFactoryProvider, storageServiceProvider, searchServiceProvider, albumServiceProvider);
  }

  public static SyncService provideSyncService(AppComponentProvider instance,
      ServiceFactory serviceFactory, StorageService storageService, SearchService searchService,
      AlbumService albumService) {
    // A null from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncService(serviceFactory, storageService, searchService, albumService));
  }
}
