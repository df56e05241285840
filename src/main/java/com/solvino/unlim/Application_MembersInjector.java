/*
 * Fills the Application's worker factory and sync service fields from two providers, calling get
 * on each once per injectMembers call.
 */
package com.solvino.unlim;

import androidx.hilt.work.HiltWorkerFactory;

import com.solvino.unlim.core.services.sync.SyncService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the worker factory and sync service fields of the Application.
 */
public final class Application_MembersInjector implements MembersInjector<Application> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<SyncService> syncServiceProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public Application_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<SyncService> syncServiceProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.syncServiceProvider = syncServiceProvider;
  }

  public static MembersInjector<Application> create(
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<SyncService> syncServiceProvider) {
    return new Application_MembersInjector(workerFactoryProvider, syncServiceProvider);
  }

  /**
   * Writes the field directly, so Application.syncService must not be private.
   */
  public static void injectSyncService(Application instance, SyncService syncService) {
    instance.syncService = syncService;
  }

  public static void injectWorkerFactory(Application instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  @Override
  public void injectMembers(Application instance) {
    // The worker factory is set before the sync service, and each provider's get runs once here.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectSyncService(instance, syncServiceProvider.get());
  }
}
