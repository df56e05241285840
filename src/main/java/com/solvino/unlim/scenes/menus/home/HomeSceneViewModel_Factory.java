/*
 * Builds HomeSceneViewModel instances from providers for the main repository, storage, Firebase
 * and download center services. get() requests one value from each provider in constructor order
 * and hands them to newInstance, which calls the constructor. create() wraps the providers in a
 * new factory, while newInstance lets code that already holds the services skip the providers. The
 * four provider references are set once and never change.
 */
package com.solvino.unlim.scenes.menus.home;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.downloadCenter.DownloadCenter;
import com.solvino.unlim.core.services.firebase.FirebaseService;
import com.solvino.unlim.core.services.storage.StorageService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeSceneViewModel_Factory implements Factory<HomeSceneViewModel> {
  // Typed as the MainRepository interface despite its name, so any binding of that interface is
  // accepted here.
  private final Provider<MainRepository> mainRepositoryImplProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<DownloadCenter> downloadCenterProvider;

  public HomeSceneViewModel_Factory(Provider<MainRepository> mainRepositoryImplProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<DownloadCenter> downloadCenterProvider) {
    this.mainRepositoryImplProvider = mainRepositoryImplProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.downloadCenterProvider = downloadCenterProvider;
  }

  // Each call returns a new view model; sharing of the services follows each provider's scope.
  @Override
  public HomeSceneViewModel get() {
    return newInstance(mainRepositoryImplProvider.get(), storageServiceProvider.get(), firebaseServiceProvider.get(), downloadCenterProvider.get());
  }

  // Builds a new factory per call without caching it.
  public static HomeSceneViewModel_Factory create(
      Provider<MainRepository> mainRepositoryImplProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<DownloadCenter> downloadCenterProvider) {
    return new HomeSceneViewModel_Factory(mainRepositoryImplProvider, storageServiceProvider, firebaseServiceProvider, downloadCenterProvider);
  }

  // The four parameter types are distinct, so a wrong argument order against the constructor fails
  // to compile rather than swapping services.
  public static HomeSceneViewModel newInstance(MainRepository mainRepositoryImpl,
      StorageService storageService, FirebaseService firebaseService,
      DownloadCenter downloadCenter) {
    return new HomeSceneViewModel(mainRepositoryImpl, storageService, firebaseService, downloadCenter);
  }
}
