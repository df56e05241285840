/*
 * Creates SyncWorkManager workers from a SyncService taken from a provider plus a Context and
 * WorkerParameters passed on each call. Its get() takes those two arguments, so an assisted
 * factory calls it rather than the graph.
 */
package com.solvino.unlim.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.solvino.unlim.core.services.sync.SyncService;

import javax.inject.Provider;

public final class SyncWorkManager_Factory {
  private final Provider<SyncService> syncServiceProvider;

  public SyncWorkManager_Factory(Provider<SyncService> syncServiceProvider) {
    this.syncServiceProvider = syncServiceProvider;
  }

  public SyncWorkManager get(Context context, WorkerParameters parameters) {
    // A SyncService is fetched from the provider on each call. Whether workers share it depends on
    // the provider's scope.
    return newInstance(syncServiceProvider.get(), context, parameters);
  }

  public static SyncWorkManager_Factory create(Provider<SyncService> syncServiceProvider) {
    return new SyncWorkManager_Factory(syncServiceProvider);
  }

  public static SyncWorkManager newInstance(SyncService syncService, Context context,
      WorkerParameters parameters) {
    // Static path for callers that already hold a SyncService.
    return new SyncWorkManager(syncService, context, parameters);
  }
}
