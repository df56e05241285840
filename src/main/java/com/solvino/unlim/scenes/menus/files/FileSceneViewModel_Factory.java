/*
 * Builds FileSceneViewModel instances for Dagger: each get() call takes one MainRepository, one
 * SyncService and one DownloadCenter from the three providers stored at construction, and passes
 * them in that order to the view model's constructor through newInstance.
 */
package com.solvino.unlim.scenes.menus.files;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.downloadCenter.DownloadCenter;
import com.solvino.unlim.core.services.sync.SyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileSceneViewModel_Factory implements Factory<FileSceneViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<DownloadCenter> downloadCenterProvider;

  public FileSceneViewModel_Factory(Provider<MainRepository> mainRepositoryProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<DownloadCenter> downloadCenterProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.downloadCenterProvider = downloadCenterProvider;
  }

  /**
   * Every call constructs a new view model, while the dependencies it receives are shared or fresh
   * depending on how each provider is scoped.
   */
  @Override
  public FileSceneViewModel get() {
    return newInstance(mainRepositoryProvider.get(), syncServiceProvider.get(), downloadCenterProvider.get());
  }

  public static FileSceneViewModel_Factory create(Provider<MainRepository> mainRepositoryProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<DownloadCenter> downloadCenterProvider) {
    return new FileSceneViewModel_Factory(mainRepositoryProvider, syncServiceProvider, downloadCenterProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model directly, without
   * going through providers.
   */
  public static FileSceneViewModel newInstance(MainRepository mainRepository,
      SyncService syncService, DownloadCenter downloadCenter) {
    return new FileSceneViewModel(mainRepository, syncService, downloadCenter);
  }
}
