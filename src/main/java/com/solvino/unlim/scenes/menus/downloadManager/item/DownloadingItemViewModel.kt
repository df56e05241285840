/*
 * Backs one row of a download list: transform builds fresh Compose state holders for a single
 * download entry and starts the coroutines that fill them. A message lookup drives the main
 * progress collection and the thumbnail download. When the entry has children, their store models
 * become the chunk list, ChunkDownloadLauncher fills chunkMap with their files, and each change to
 * that map is passed to updateDownloadingProgress. The two job fields are shared across transform
 * calls, so each call cancels the previous jobs, and onCleared cancels both. The returned output
 * bundles these states with callbacks that either delegate to the download center or launch
 * coroutines.
 */
package com.solvino.unlim.scenes.menus.downloadManager.item

import android.util.Log
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.services.chats.ChatsService
import com.solvino.unlim.core.services.content.CHUNKLABEL
import com.solvino.unlim.core.services.content.ContentService
import com.solvino.unlim.core.services.downloadCenter.DownloadCenter
import com.solvino.unlim.core.services.downloadCenter.DownloadStoreModel
import com.solvino.unlim.core.services.file.FileService
import com.solvino.unlim.core.services.storage.StorageService
import com.solvino.unlim.core.utils.time.converter.humanReadableByteCountSI
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel
import com.solvino.unlim.scenes.menus.files.chunks.ChunkSavingProgress
import com.solvino.unlim.scenes.menus.sync.inProgress.toPercentage
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.drinkless.tdlib.TdApi

class DownloadingItemViewModel @Inject constructor(
    val fileService: FileService,
    val chatsService: ChatsService,
    val storageService: StorageService,
    val downloadCenter: DownloadCenter,
    val contentService: ContentService
) : TransformableViewModel<DownloadingItemInput, DownloadingItemOutput>() {
    /**
     * Holds the message-lookup coroutine of the latest transform call and is replaced after a
     * cancel on each call.
     */
    var job: Job? = null
    /**
     * Runs on Dispatchers.IO in its own scope rather than viewModelScope, so only the explicit
     * cancels in this class stop it.
     */
    var chunkJob: Job? = null

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        // Needed for chunkJob, because clearing viewModelScope does not reach a job launched in a
        // separate CoroutineScope.
        chunkJob?.cancel()
    }

    /**
     * Cold flow: nothing is requested from fileService until a collector subscribes, and each
     * collector gets its own collection.
     */
    internal fun downloadingState(fileId: Int): Flow<DownloadingProgress> {
        return flow {
            fileService.downloadingFileState(fileId).collect {
                Log.e("DownloadingItemViewModel", it.toString())
                // Float division, so 512 of 2048 bytes gives 0.25; an expectedSize of zero yields
                // NaN or infinity rather than throwing.
                val prog = it.local.downloadedSize.toFloat().div(
                    other = it.expectedSize)
                emit(
                    DownloadingProgress(
                        progress = prog,
                        progressLabel = prog.toPercentage(),
                        indicator = "${it.local.downloadedSize.humanReadableByteCountSI()}/${it.expectedSize.humanReadableByteCountSI()}",
                        downloadingCompleted = it.local.isDownloadingCompleted,
                        isDownloadingActive = it.local.isDownloadingActive
                    )
                )
            }
        }
    }

    /**
     * Looks up the messages one after another, in input order, and skips any message that is
     * missing or has no document, so the result can be shorter than the input.
     */
    internal suspend fun getChunkFiles(list: List<MediaContent>): List<TdApi.File> {
        return buildList {
            list.forEach {

                val message =
                    chatsService.getMessage(
                        chatId = Storage.storageId, it.messageId
                    )

                val file = (message?.content as TdApi.MessageDocument?)?.document?.document
                if (file != null) add(file)
            }
        }
    }

    override fun transform(input: DownloadingItemInput): DownloadingItemOutput {
        val chunkSavingState = mutableStateOf(ChunkSavingProgress(isLoading = false, percentage = 0))
        val loadingAction = mutableStateOf<LoadingAction?>(null)
        val chunkFiles =
            mutableStateOf<List<DownloadStoreModel>>(listOf())
        val downloadingProgress = mutableStateOf<DownloadingProgress?>(null)
        val imageThumb = mutableStateOf<File?>(null)
        val chunkMap = mutableStateMapOf<Long, TdApi.File>()
        val chunkDownloadingMap = mutableStateMapOf<Long, DownloadingProgress>()

        val totalSize =
            mutableStateOf(input.model.media.fileExpectedSize.humanReadableByteCountSI())
        val isChunk = input.model.media.caption.contains(CHUNKLABEL)


        // Each new chunk list cancels the running launcher and starts one for the new list; the
        // flow's first emission is the initial empty list.
        snapshotFlow { chunkFiles.value }.onEach {
            chunkJob?.cancel()
            chunkJob = CoroutineScope(Dispatchers.IO).launch {
                ChunkDownloadLauncher(it, this@DownloadingItemViewModel, chunkMap, chunkDownloadingMap).run(this)
            }
        }.launchIn(viewModelScope)

        // if the file is chunk then get all the metadata required
        if (input.model.children.isNotEmpty()) {
            // Children are matched by id against the whole store, and ids with no store entry are
            // dropped silently.
            val filteredList = downloadCenter.store.all.filter {
                input.model.children.contains(it.id)
            }

            // For example, children of 1,000,000 and 500,000 bytes give 1,500,000, and that sum's
            // label replaces the parent's own size.
            val totalByte = filteredList.sumOf {
                it.media.fileExpectedSize
            }
            totalSize.value = totalByte.humanReadableByteCountSI()
            chunkFiles.value = filteredList

            // Keeps chunkFiles in step with later store changes, so the snapshotFlow above
            // restarts the chunk launcher.
            downloadCenter.store.storeList.onEach(
                ChildChunkUpdater(
                    chunks = chunkFiles,
                    input = input
                )::update
            ).launchIn(viewModelScope)
        }

        snapshotFlow {
            // The copy gives the handler a stable map that later writes cannot change.
            chunkMap.toMap()
        }.onEach { updateDownloadingProgress(it, downloadingProgress) }.launchIn(viewModelScope)

        // Stops a lookup left over from an earlier transform call before a new one starts.
        job?.cancel()
        job = viewModelScope.launch {
            // A null message ends the job, so the progress and thumbnail states stay null.
            val message = chatsService.getMessage(
                chatId = Storage.storageId,
                messageId = input.model.media.messageId
            ) ?: return@launch
            // 596945783 is the constructor id checked before treating the content as a document
            if (message.content.constructor == 596945783) {
                // Launched separately so that progress collection runs alongside the thumbnail
                // download instead of waiting behind it.
                viewModelScope.launch {
                    collectDownloadingProgress(
                        input = input,
                        model = this@DownloadingItemViewModel,
                        messageContent = message.content as TdApi.MessageDocument,
                        downloading = downloadingProgress
                    )
                }

                // Runs only when both a thumbnail and its file exist, and it suspends this job
                // until the download flow completes.
                message.content
                    .let {
                        it as TdApi.MessageDocument
                        it.document
                            .thumbnail?.let { thumb ->
                                thumb.file?.let { file ->
                                    fileService.downloadFile(file.id).collect(
                                        ThumbnailFlowCollector(
                                            model = this@DownloadingItemViewModel, thumbnail = imageThumb
                                        )
                                    )
                                }
                            }
                    }
            }
        }

        // Keeps a reference to the view model for ChunkSaver, because inside the launch lambda
        // this refers to the coroutine scope.
        val model = this

        // toggle pauses only this entry, while pause passes the download center's function through
        // so callers can supply any model.
        return DownloadingItemOutput(
            thumbnail = imageThumb, downloading = downloadingProgress,
            toggle = { isPaused ->
                downloadCenter.pauseFile(isPaused, input.model)
            },
            pause = downloadCenter::pauseFile, isChunk = isChunk, loadingAction = loadingAction,
            openFile = { viewModelScope.launch { openDownloadedFile(input) } },
            shareFile = { viewModelScope.launch { shareDownloadedFile(input) } }, remove = {
                downloadCenter.delete(input.model)
            }, saveFileToDevice = {
                viewModelScope.launch {
                    saveToDevice(loadingAction, input)
                }
            }, expectedSize = totalSize, chunkFiles = chunkDownloadingMap,
            chunks = chunkFiles, savingFile = chunkSavingState, saveChunksToDevice = {
                CoroutineScope(Dispatchers.Default).launch {
                    // Reports its progress through chunkSavingState, which the UI reads as
                    // savingFile.
                    ChunkSaver(
                        viewModel = model,
                        chunkSaving = chunkSavingState,
                        chunks = chunkFiles,
                        input = input
                    ).save()
                }
            })
    }
}
