/*
 * Starts one coroutine per download record that finds the chunk's message in storage and then
 * follows the download state stream of that message's file. Each state update is handed to the
 * view model's scope. There it is written into two snapshot maps keyed by message id: the raw file
 * state and a derived progress summary for the UI. When a state reports that the download is
 * complete, the record is stored again with the DOWNLOADED state.
 */
package com.solvino.unlim.scenes.menus.downloadManager.item

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.services.downloadCenter.DownloadState
import com.solvino.unlim.core.services.downloadCenter.DownloadStoreModel
import com.solvino.unlim.core.utils.time.converter.humanReadableByteCountSI
import com.solvino.unlim.scenes.menus.sync.inProgress.toPercentage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.drinkless.tdlib.TdApi

class ChunkDownloadLauncher(
    private val list: List<DownloadStoreModel>,
    private val viewModel: DownloadingItemViewModel,
    private val chunkProgressMap: SnapshotStateMap<Long, TdApi.File>,
    private val chunkDownloadingMap: SnapshotStateMap<Long, DownloadingProgress>
) {
    /**
     * The coroutines run in the caller's scope, so cancelling that scope stops collection for
     * every chunk.
     */
    fun run(scope: CoroutineScope){
        list.forEach { chunk ->
            scope.launch {
                // A missing message ends that chunk's coroutine, so the chunk never gets entries
                // in either map.
                val message = viewModel.chatsService.getMessage(
                    Storage.storageId,
                    chunk.media.messageId
                ) ?: return@launch
                // The content is cast to a document message; any other content type makes the cast
                // throw.
                val fileId = (message.content as TdApi.MessageDocument).document.document.id
                viewModel.fileService
                    .downloadingFileState(fileId)
                    .collect { fileState ->
                        viewModel.viewModelScope.launch {
                            chunkProgressMap[chunk.media.messageId] = fileState
                            // This is the fraction of the expected size, so 250 of 1000 bytes
                            // gives 0.25.
                            val downloadProgress = fileState.local.downloadedSize.toFloat() / fileState.expectedSize
                            chunkDownloadingMap[chunk.media.messageId] =
                                DownloadingProgress(
                                    progress = downloadProgress,
                                    progressLabel = downloadProgress.toPercentage(),
                                    indicator = "${fileState.local.downloadedSize.humanReadableByteCountSI()}/${fileState.expectedSize.humanReadableByteCountSI()}",
                                    downloadingCompleted = fileState.local.isDownloadingCompleted,
                                    isDownloadingActive = fileState.local.isDownloadingActive
                                )
                            if (fileState.local.isDownloadingCompleted) {
                                viewModel.downloadCenter.store.store(
                                    chunk.copy(state = DownloadState.DOWNLOADED)
                                )
                            }
                        }
                    }
            }
        }
    }
}
