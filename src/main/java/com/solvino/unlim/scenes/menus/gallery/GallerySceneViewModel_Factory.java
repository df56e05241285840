/*
 * Builds GallerySceneViewModel instances for the dependency graph from four providers held in
 * final fields. get() asks each provider for a value in constructor order (repository, storage,
 * sync, download center) and passes them to newInstance, which calls the constructor. create()
 * wraps the providers in a new factory, and newInstance serves callers that already hold the
 * dependencies.
 */
package com.solvino.unlim.scenes.menus.gallery;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.downloadCenter.DownloadCenter;
import com.solvino.unlim.core.services.storage.StorageService;
import com.solvino.unlim.core.services.sync.SyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GallerySceneViewModel_Factory implements Factory<GallerySceneViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<DownloadCenter> downloadCenterProvider;

  public GallerySceneViewModel_Factory(Provider<MainRepository> mainRepositoryProvider,
      Provider<StorageService> storageServiceProvider, Provider<SyncService> syncServiceProvider,
      Provider<DownloadCenter> downloadCenterProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.downloadCenterProvider = downloadCenterProvider;
  }

  // Each call builds a new view model; whether the services inside are shared depends only on how
  // each provider is scoped.
  @Override
  public GallerySceneViewModel get() {
    return newInstance(mainRepositoryProvider.get(), storageServiceProvider.get(), syncServiceProvider.get(), downloadCenterProvider.get());
  }

  // Static entry point that makes a separate factory per call; it does not cache the result.
  public static GallerySceneViewModel_Factory create(
      Provider<MainRepository> mainRepositoryProvider,
      Provider<StorageService> storageServiceProvider, Provider<SyncService> syncServiceProvider,
      Provider<DownloadCenter> downloadCenterProvider) {
    return new GallerySceneViewModel_Factory(mainRepositoryProvider, storageServiceProvider, syncServiceProvider, downloadCenterProvider);
  }

  // All four parameter types differ, so an argument order that does not match the constructor
  // fails at compile time rather than misrouting a service.
  public static GallerySceneViewModel newInstance(MainRepository mainRepository,
      StorageService storageService, SyncService syncService, DownloadCenter downloadCenter) {
    return new GallerySceneViewModel(mainRepository, storageService, syncService, downloadCenter);
  }
}
