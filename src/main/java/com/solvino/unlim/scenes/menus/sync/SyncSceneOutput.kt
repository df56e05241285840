/*
 * Bundles the sync scene's observable queues, pause flag and current file as Compose MutableState
 * holders, together with callbacks that act on the sync.
 */
package com.solvino.unlim.scenes.menus.sync

import androidx.compose.runtime.MutableState
import com.solvino.unlim.core.services.sync.FileInProcess
import com.solvino.unlim.core.services.sync.SyncStoreModel

/**
 * Composables that read these states recompose when a value is replaced. removeFromSync receives
 * the SyncStoreModel to drop.
 */
data class SyncSceneOutput(
    val syncGalleryQueue: MutableState<List<SyncStoreModel>>,
    val syncFilesQueue: MutableState<List<SyncStoreModel>>,
    val isSyncPaused: MutableState<Boolean>,
    val changeSyncState: () -> Unit,
    val removeFromSync: (media: SyncStoreModel) -> Unit,
    val cancelAll: () -> Unit,
    val fileInProcess: MutableState<FileInProcess?>,
)
