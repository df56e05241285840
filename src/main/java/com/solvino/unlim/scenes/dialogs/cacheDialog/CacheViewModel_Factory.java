/*
 * Builds CacheViewModel objects for Dagger from four providers: a sync service, a storage service,
 * the main repository and a file service. The constructor only stores the providers. Each get asks
 * all four for a value and hands them to newInstance, which calls the view model's constructor
 * with the same argument order. create is a static shortcut that wraps the four providers in a new
 * factory.
 */
package com.solvino.unlim.scenes.dialogs.cacheDialog;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.core.services.storage.StorageService;
import com.solvino.unlim.core.services.sync.SyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheViewModel_Factory implements Factory<CacheViewModel> {
  private final Provider<SyncService> syncServiceProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<FileService> fileServiceProvider;

  /**
   * The providers are stored without being called, so building the factory creates none of the
   * services.
   */
  public CacheViewModel_Factory(Provider<SyncService> syncServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<MainRepository> mainRepositoryProvider, Provider<FileService> fileServiceProvider) {
    this.syncServiceProvider = syncServiceProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public CacheViewModel get() {
    // The providers are read left to right in the order newInstance expects. Since each parameter
    // has a different type, passing them in the wrong order would not compile.
    return newInstance(syncServiceProvider.get(), storageServiceProvider.get(), mainRepositoryProvider.get(), fileServiceProvider.get());
  }

  public static CacheViewModel_Factory create(Provider<SyncService> syncServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<MainRepository> mainRepositoryProvider, Provider<FileService> fileServiceProvider) {
    return new CacheViewModel_Factory(syncServiceProvider, storageServiceProvider, mainRepositoryProvider, fileServiceProvider);
  }

  public static CacheViewModel newInstance(SyncService syncService,
      StorageService storageService, MainRepository mainRepository, FileService fileService) {
    return new CacheViewModel(syncService, storageService, mainRepository, fileService);
  }
}
