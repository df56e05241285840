/*
 * Marks the type Dagger implements to create SyncWorkManager workers through assisted injection.
 */
package com.solvino.unlim.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncWorkManager_AssistedFactory extends WorkerAssistedFactory<SyncWorkManager> {
}
