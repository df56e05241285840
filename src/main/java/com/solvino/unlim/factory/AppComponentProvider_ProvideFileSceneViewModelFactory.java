/*
 * Supplies FileSceneViewModel to a Dagger graph from a view-model factory, the main repository, a
 * sync service and the download center, built by the module's provideFileSceneViewModel. The
 * constructor stores the four providers without calling them, so these dependencies are not built
 * when the factory is created. get() resolves them in that order and passes them through the
 * static method, which rejects a null result.
 */
package com.solvino.unlim.factory;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.downloadCenter.DownloadCenter;
import com.solvino.unlim.core.services.sync.SyncService;
import com.solvino.unlim.factory.viewModelFactory.ViewModelFactory;
import com.solvino.unlim.scenes.menus.files.FileSceneViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentProvider_ProvideFileSceneViewModelFactory implements Factory<FileSceneViewModel> {
  private final AppComponentProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<DownloadCenter> downloadCenterProvider;

  /**
   * Unlike the file item factory, this one takes the download center directly but not the file or
   * content services.
   */
  public AppComponentProvider_ProvideFileSceneViewModelFactory(AppComponentProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainRepository> mainRepositoryProvider, Provider<SyncService> syncServiceProvider,
      Provider<DownloadCenter> downloadCenterProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.downloadCenterProvider = downloadCenterProvider;
  }

  @Override
  public FileSceneViewModel get() {
    // Resolution happens fresh on every call, and this class keeps no reference to a view model it
    // returned before.
    return provideFileSceneViewModel(module, viewModelFactoryProvider.get(), mainRepositoryProvider.get(), syncServiceProvider.get(), downloadCenterProvider.get());
  }

  public static AppComponentProvider_ProvideFileSceneViewModelFactory create(
      AppComponentProvider module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainRepository> mainRepositoryProvider, Provider<SyncService> syncServiceProvider,
      Provider<DownloadCenter> downloadCenterProvider) {
    return new AppComponentProvider_ProvideFileSceneViewModelFactory(module, viewModelFactoryProvider, mainRepositoryProvider, syncServiceProvider, downloadCenterProvider);
  }

  public static FileSceneViewModel provideFileSceneViewModel(AppComponentProvider instance,
      ViewModelFactory viewModelFactory, MainRepository mainRepository, SyncService syncService,
      DownloadCenter downloadCenter) {
    // NullPointerException is raised here if the module returns null, so callers of get() never
    // see a null FileSceneViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideFileSceneViewModel(viewModelFactory, mainRepository, syncService, downloadCenter));
  }
}
