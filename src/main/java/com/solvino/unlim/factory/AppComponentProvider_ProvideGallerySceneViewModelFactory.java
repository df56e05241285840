/*
 * Produces GallerySceneViewModel objects by resolving a view-model factory, the main repository,
 * storage, sync and the download center, then calling the module's provideGallerySceneViewModel
 * with them. Dependencies are fetched from their providers on every get(), never at construction.
 * The static provide method accepts ready objects for callers that have them. The module method
 * must not return null, or a NullPointerException is thrown.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.downloadCenter.DownloadCenter;
import com.solvino.unlim.core.services.storage.StorageService;
import com.solvino.unlim.core.services.sync.SyncService;
import com.solvino.unlim.factory.viewModelFactory.ViewModelFactory;
import com.solvino.unlim.scenes.menus.gallery.GallerySceneViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideGallerySceneViewModelFactory implements Factory<GallerySceneViewModel> {
  private final AppComponentProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<DownloadCenter> downloadCenterProvider;

  public AppComponentProvider_ProvideGallerySceneViewModelFactory(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<DownloadCenter> downloadCenterProvider) {
    // Only references are stored. Nothing is resolved yet, and no argument is checked for null, so
    // a missing provider fails later, inside get().
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.downloadCenterProvider = downloadCenterProvider;
  }

  @Override
  public GallerySceneViewModel get() {
    // Five providers are resolved left to right before the module is touched. For example, a
    // failure in storageServiceProvider stops the call before syncServiceProvider,
    // downloadCenterProvider or the module run. Repeated get() calls each build through the module
    // again, because this class keeps no instance.
    return provideGallerySceneViewModel(module, viewModelFactoryProvider.get(), mainRepositoryProvider.get(), storageServiceProvider.get(), syncServiceProvider.get(), downloadCenterProvider.get());
  }

  public static AppComponentProvider_ProvideGallerySceneViewModelFactory create(
      AppComponentProvider module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<StorageService> storageServiceProvider, Provider<SyncService> syncServiceProvider,
      Provider<DownloadCenter> downloadCenterProvider) {
    return new AppComponentProvider_ProvideGallerySceneViewModelFactory(module, viewModelFactoryProvider, mainRepositoryProvider, storageServiceProvider, syncServiceProvider, downloadCenterProvider);
  }

  public static GallerySceneViewModel provideGallerySceneViewModel(AppComponentProvider instance,
      ViewModelFactory viewModelFactory, MainRepository mainRepository,
      StorageService storageService, SyncService syncService, DownloadCenter downloadCenter) {
    // The argument order here must match the module method's parameter order. Swapping two
    // same-typed arguments would compile silently, but these five types all differ, so a mismatch
    // would not compile.
    return Preconditions.checkNotNullFromProvides(instance.provideGallerySceneViewModel(viewModelFactory, mainRepository, storageService, syncService, downloadCenter));
  }
}
