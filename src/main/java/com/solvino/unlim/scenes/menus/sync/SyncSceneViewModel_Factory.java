/*
 * Builds SyncSceneViewModel instances for Dagger from one SyncService provider. get() asks the
 * provider for a service and hands it to the constructor through the static newInstance. create()
 * only stores the provider, so nothing is resolved until get() runs.
 */
package com.solvino.unlim.scenes.menus.sync;

import com.solvino.unlim.core.services.sync.SyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncSceneViewModel_Factory implements Factory<SyncSceneViewModel> {
  private final Provider<SyncService> syncServiceProvider;

  public SyncSceneViewModel_Factory(Provider<SyncService> syncServiceProvider) {
    this.syncServiceProvider = syncServiceProvider;
  }

  @Override
  public SyncSceneViewModel get() {
    // A new view model is built on every call.
    return newInstance(syncServiceProvider.get());
  }

  public static SyncSceneViewModel_Factory create(Provider<SyncService> syncServiceProvider) {
    return new SyncSceneViewModel_Factory(syncServiceProvider);
  }

  public static SyncSceneViewModel newInstance(SyncService syncService) {
    return new SyncSceneViewModel(syncService);
  }
}
