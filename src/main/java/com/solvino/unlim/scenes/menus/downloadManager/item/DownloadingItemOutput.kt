/*
 * Bundles the observable state and the callbacks that a downloading item hands to its UI. The
 * MutableState fields are Compose snapshot state, so composables that read them recompose when
 * they change. The lambdas send user actions back to whoever built this output.
 */
package com.solvino.unlim.scenes.menus.downloadManager.item

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.solvino.unlim.core.services.downloadCenter.DownloadStoreModel
import com.solvino.unlim.scenes.menus.files.chunks.ChunkSavingProgress

import java.io.File

data class DownloadingItemOutput (
    val thumbnail: MutableState<File?>,
    val downloading: MutableState<DownloadingProgress?>,
    val toggle: (cancel: Boolean) -> Unit,
    val pause: (action: Boolean, time: Long) -> Unit,
    val isChunk: Boolean,
    val saveFileToDevice: () -> Unit,
    val openFile: () -> Unit,
    val shareFile: () -> Unit,
    val remove: () -> Unit,
    val loadingAction: MutableState<LoadingAction?>,
    val expectedSize: MutableState<String>,
    val chunks: MutableState<List<DownloadStoreModel>>,
    val savingFile: MutableState<ChunkSavingProgress>,
    val saveChunksToDevice: () -> Unit,
    val chunkFiles: SnapshotStateMap<Long, DownloadingProgress>
)
