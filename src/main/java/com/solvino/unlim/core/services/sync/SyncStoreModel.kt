/*
 * Holds one sync entry: its local path, type and state, plus optional remote folder and message
 * details, stamped with creation time.
 */
package com.solvino.unlim.core.services.sync

data class SyncStoreModel(
    val storageId: Long,
    val type: SyncStoreType,
    val state: SyncStoreState,
    val path: String,
    val remoteFolderPath: String? = null,
    val remoteFolderPathReadable: String? = null,
    val messageId: Long? = null,
    val time: Long = System.currentTimeMillis(),
    val isChunk: Boolean = false
)
