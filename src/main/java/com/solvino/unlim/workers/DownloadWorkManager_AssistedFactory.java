/*
 * Marks the type Dagger implements to create DownloadWorkManager workers through assisted
 * injection.
 */
package com.solvino.unlim.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DownloadWorkManager_AssistedFactory extends WorkerAssistedFactory<DownloadWorkManager> {
}
