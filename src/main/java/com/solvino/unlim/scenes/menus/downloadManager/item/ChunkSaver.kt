/*
 * Saves the downloaded chunks of one download item to the device as a single result and reports
 * progress through Compose state. Chunks are sorted, their files are fetched and unfinished files
 * are dropped. The rest go to the storage service, and the item's record is then stored as
 * SAVED_TO_DEVICE with its real path.
 */
package com.solvino.unlim.scenes.menus.downloadManager.item

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.Application
import com.solvino.unlim.core.services.downloadCenter.DownloadState
import com.solvino.unlim.core.services.downloadCenter.DownloadStoreModel
import com.solvino.unlim.core.services.storage.RealPathUtil
import com.solvino.unlim.scenes.menus.files.chunks.ChunkSavingProgress
import kotlinx.coroutines.launch
import java.io.File

class ChunkSaver(
    private val viewModel: DownloadingItemViewModel,
    private val chunks: MutableState<List<DownloadStoreModel>>,
    private val input: DownloadingItemInput,
    private val chunkSaving: MutableState<ChunkSavingProgress>,
) {
    suspend fun save() {
        // Chunks are ordered with ChunkIndexComparator before their files are looked up, so the saved output
        // follows that order rather than the order of the state list.
        val sorted = chunks.value.sortedWith(ChunkIndexComparator(viewModel))
        val chunkFiles = viewModel.getChunkFiles(sorted.map { it.media }) 
        // This local shadows the state field; it keeps only the files whose download is complete.
        val chunks = chunkFiles
            .filter { it.local.isDownloadingCompleted }
            .map { File(it.local.path) }
        // With no completed files nothing is saved and the record stays unchanged.
        if (chunks.isEmpty()) return
        // Each index reported by the storage service is relayed to the view model's scope to
        // update the saving progress state.
        val uri = viewModel.storageService.saveChunks(Application.context, chunks) { index ->
            viewModel.viewModelScope.launch {
                updateChunkSaving(chunkSaving, index)
            }
        }
        val path = RealPathUtil.getRealPath(Application.context, uri)
        viewModel.downloadCenter.store.store(
            input.model.copy(
                state = DownloadState.SAVED_TO_DEVICE,
                onDeviceLocation = path
            )
        )
    }
}
