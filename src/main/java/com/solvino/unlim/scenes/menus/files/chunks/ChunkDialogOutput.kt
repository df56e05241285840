/*
 * Bundles Compose-observable state (title, total size, chunk list, merge readiness, save progress)
 * with callbacks to delete, download, save, and report each downloaded chunk.
 */
package com.solvino.unlim.scenes.menus.files.chunks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solvino.unlim.core.repository.MediaContent

data class ChunkDialogOutput(
    val title: MutableState<String>,
    val totalSize: MutableState<String>,
    val chunks: SnapshotStateList<MediaContent>,
    val delete: () -> Unit,
    val onChunkDownloaded: (MediaContent) -> Unit,
    val isChunksReadyToMerge: MutableState<Boolean>,
    val saveToDevice: () -> Unit,
    val savingFile: MutableState<ChunkSavingProgress>,
    val downloadMedia: () -> Unit,
)
