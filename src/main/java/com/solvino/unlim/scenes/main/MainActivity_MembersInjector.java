/*
 * Fills four fields of a MainActivity: viewModel, mainRepository, syncService and downloadCenter.
 * injectMembers pulls one value from each stored provider and hands it to the matching static
 * inject method. That method assigns the field directly, so each of these fields must be visible
 * in this package. The static methods can also be called alone to set a single field.
 */
package com.solvino.unlim.scenes.main;

import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.downloadCenter.DownloadCenter;
import com.solvino.unlim.core.services.sync.SyncService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainActivityViewModel> viewModelProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<DownloadCenter> downloadCenterProvider;

  public MainActivity_MembersInjector(Provider<MainActivityViewModel> viewModelProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<DownloadCenter> downloadCenterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.downloadCenterProvider = downloadCenterProvider;
  }

  /**
   * Builds the same injector as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<MainActivity> create(
      Provider<MainActivityViewModel> viewModelProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<DownloadCenter> downloadCenterProvider) {
    return new MainActivity_MembersInjector(viewModelProvider, mainRepositoryProvider, syncServiceProvider, downloadCenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set in this fixed order, with one provider call each. If a provider throws, the
    // fields set before it keep their new values and the later ones stay unset.
    injectViewModel(instance, viewModelProvider.get());
    injectMainRepository(instance, mainRepositoryProvider.get());
    injectSyncService(instance, syncServiceProvider.get());
    injectDownloadCenter(instance, downloadCenterProvider.get());
  }

  public static void injectViewModel(MainActivity instance, MainActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMainRepository(MainActivity instance, MainRepository mainRepository) {
    instance.mainRepository = mainRepository;
  }

  public static void injectSyncService(MainActivity instance, SyncService syncService) {
    instance.syncService = syncService;
  }

  public static void injectDownloadCenter(MainActivity instance, DownloadCenter downloadCenter) {
    instance.downloadCenter = downloadCenter;
  }
}
