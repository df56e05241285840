/*
 * Produces HomeSceneViewModel objects by resolving a view-model factory, the main repository,
 * storage, the Firebase service and the download center, then calling the module's
 * provideHomeSceneViewModel. Providers are stored at construction and resolved only inside get(),
 * once per call. A null from the module is turned into a NullPointerException. The static provide
 * method accepts objects the caller already has.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.downloadCenter.DownloadCenter;
import com.solvino.unlim.core.services.firebase.FirebaseService;
import com.solvino.unlim.core.services.storage.StorageService;
import com.solvino.unlim.factory.viewModelFactory.ViewModelFactory;
import com.solvino.unlim.scenes.menus.home.HomeSceneViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideHomeSceneViewModelFactory implements Factory<HomeSceneViewModel> {
  /**
   * The module that actually constructs the view model. It is shared by reference across all get()
   * calls.
   */
  private final AppComponentProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<DownloadCenter> downloadCenterProvider;

  public AppComponentProvider_ProvideHomeSceneViewModelFactory(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<DownloadCenter> downloadCenterProvider) {
    // Stores references only. No provider is called and nothing is null-checked, so wiring
    // mistakes appear at the first get().
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.downloadCenterProvider = downloadCenterProvider;
  }

  @Override
  public HomeSceneViewModel get() {
    // Providers are asked left to right. For example, if firebaseServiceProvider throws,
    // downloadCenterProvider and the module are skipped. Each get() produces a new module call
    // because no result is kept here.
    return provideHomeSceneViewModel(module, viewModelFactoryProvider.get(), mainRepositoryProvider.get(), storageServiceProvider.get(), firebaseServiceProvider.get(), downloadCenterProvider.get());
  }

  public static AppComponentProvider_ProvideHomeSceneViewModelFactory create(
      AppComponentProvider module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<DownloadCenter> downloadCenterProvider) {
    return new AppComponentProvider_ProvideHomeSceneViewModelFactory(module, viewModelFactoryProvider, mainRepositoryProvider, storageServiceProvider, firebaseServiceProvider, downloadCenterProvider);
  }

  public static HomeSceneViewModel provideHomeSceneViewModel(AppComponentProvider instance,
      ViewModelFactory viewModelFactory, MainRepository mainRepository,
      StorageService storageService, FirebaseService firebaseService,
      DownloadCenter downloadCenter) {
    // The order must follow the module method's parameters: factory, repository, storage,
    // Firebase, download center. The result is rejected if null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeSceneViewModel(viewModelFactory, mainRepository, storageService, firebaseService, downloadCenter));
  }
}
