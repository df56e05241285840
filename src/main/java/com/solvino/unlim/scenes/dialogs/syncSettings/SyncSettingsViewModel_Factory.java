/*
 * Builds SyncSettingsViewModel instances for Dagger: get() takes a SyncService from the stored
 * provider on every call and passes it to newInstance, which runs the view model constructor.
 * create wraps a provider in a new factory.
 */
package com.solvino.unlim.scenes.dialogs.syncSettings;

import com.solvino.unlim.core.services.sync.SyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncSettingsViewModel_Factory implements Factory<SyncSettingsViewModel> {
  private final Provider<SyncService> syncServiceProvider;

  public SyncSettingsViewModel_Factory(Provider<SyncService> syncServiceProvider) {
    this.syncServiceProvider = syncServiceProvider;
  }

  @Override
  public SyncSettingsViewModel get() {
    // A new view model is built on every call, and the provider decides whether the SyncService is
    // shared.
    return newInstance(syncServiceProvider.get());
  }

  public static SyncSettingsViewModel_Factory create(Provider<SyncService> syncServiceProvider) {
    return new SyncSettingsViewModel_Factory(syncServiceProvider);
  }

  public static SyncSettingsViewModel newInstance(SyncService syncService) {
    return new SyncSettingsViewModel(syncService);
  }
}
