/*
 * Queued upload holding the target storage, local path, kind and optional destination.
 */
package com.solvino.unlim.core.services.sync

data class SyncQueueModel(
    val storageId: Long,
    val filePath: String,
    val type: SyncModelType,
    val toPath: String? = null,
    val toPathReadable: String = ""
)
