/*
 * Builds CacheViewModel values through AppComponentProvider.provideCacheViewModel, which receives
 * a ViewModelFactory, StorageService, SyncService, MainRepository and FileService. All five are
 * providers kept from construction and resolved together in get, so nothing is fetched until a
 * view model is requested. The static provideCacheViewModel performs the module call and null
 * check and can be used directly with already-resolved services.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.core.services.storage.StorageService;
import com.solvino.unlim.core.services.sync.SyncService;
import com.solvino.unlim.factory.viewModelFactory.ViewModelFactory;
import com.solvino.unlim.scenes.dialogs.cacheDialog.CacheViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideCacheViewModelFactory implements Factory<CacheViewModel> {
  private final AppComponentProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<FileService> fileServiceProvider;

  public AppComponentProvider_ProvideCacheViewModelFactory(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<StorageService> storageServiceProvider, Provider<SyncService> syncServiceProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<FileService> fileServiceProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public CacheViewModel get() {
    // Dependencies are resolved left to right; if the StorageService provider throws, SyncService,
    // MainRepository and FileService are never requested and the module is not called.
    return provideCacheViewModel(module, viewModelFactoryProvider.get(), storageServiceProvider.get(), syncServiceProvider.get(), mainRepositoryProvider.get(), fileServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the module and the same five providers in the
   * same order.
   */
  public static AppComponentProvider_ProvideCacheViewModelFactory create(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<StorageService> storageServiceProvider, Provider<SyncService> syncServiceProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<FileService> fileServiceProvider) {
    return new AppComponentProvider_ProvideCacheViewModelFactory(module, viewModelFactoryProvider, storageServiceProvider, syncServiceProvider, mainRepositoryProvider, fileServiceProvider);
  }

  public static CacheViewModel provideCacheViewModel(AppComponentProvider instance,
      ViewModelFactory viewModelFactory, StorageService storageService, SyncService syncService,
      MainRepository mainRepository, FileService fileService) {
    // Rejects a null from the module with NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheViewModel(viewModelFactory, storageService, syncService, mainRepository, fileService));
  }
}
