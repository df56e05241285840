/*
 * Adds the SyncWorkManager assisted factory to a map of worker factories. The key is the worker's
 * fully qualified class name, so a lookup with that exact string finds it.
 */
package com.solvino.unlim.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SyncWorkManager_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.solvino.unlim.workers.SyncWorkManager")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SyncWorkManager_AssistedFactory factory);
}
