/*
 * Pairs a queued upload model with an integer progress value.
 */
package com.solvino.unlim.core.services.sync

data class FileInProcess(val model: SyncQueueModel, val progress: Int)
