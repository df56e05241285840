/*
 * Turns one download-list entry, identified by `input.id`, into Compose state and callbacks for
 * its row. `transform` subscribes to the download store's list. Whenever an item with that id is
 * emitted, `load` cancels the previous observation and starts a new one. The new observation
 * copies the item's state, size and chunk number, and streams the file's progress and thumbnail
 * through `downloadingState` and `fileService`. The returned callbacks look the item up in the
 * store again each time they run, so they act on the latest stored model rather than the one
 * captured at `transform` time.
 */
package com.solvino.unlim.scenes.menus.downloadManager.chunkitem

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.Application
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.services.chats.ChatsService
import com.solvino.unlim.core.services.content.ContentCategory
import com.solvino.unlim.core.services.content.ContentService
import com.solvino.unlim.core.services.downloadCenter.DownloadCenter
import com.solvino.unlim.core.services.downloadCenter.DownloadState
import com.solvino.unlim.core.services.downloadCenter.DownloadStoreModel
import com.solvino.unlim.core.services.file.FileService
import com.solvino.unlim.core.services.storage.StorageDataLocation
import com.solvino.unlim.core.services.storage.StorageService
import com.solvino.unlim.core.services.storage.toRelativePath
import com.solvino.unlim.core.utils.time.converter.humanReadableByteCountSI
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel
import com.solvino.unlim.scenes.menus.sync.inProgress.toPercentage
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.drinkless.tdlib.TdApi

class ChunkItemViewModel @Inject
constructor(
    val fileService: FileService,
    val chatsService: ChatsService,
    val storageService: StorageService,
    val downloadCenter: DownloadCenter,
    val contentService: ContentService
) : TransformableViewModel<ChunkItemInput, ChunkItemOutput>() {


    // Maps every file update from `fileService` to a `DownloadingProgress`: the fraction is
    // downloaded bytes over expected bytes, e.g. 250 of 1000 gives 0.25, plus its percentage and a
    // size label in SI units. Because the division is done in floating point, an `expectedSize` of
    // 0 yields NaN or Infinity rather than throwing.
    fun downloadingState(fileId: Int): Flow<DownloadingProgress> = flow {
        fileService
            .downloadingFileState(fileId)
            .collect { it ->
                val progress =
                    it.local.downloadedSize.toFloat() / it.expectedSize
                val downloadingProgress =
                    DownloadingProgress(
                        progress = progress,
                        progress.toPercentage(),
                        "${it.local.downloadedSize.humanReadableByteCountSI()}/${
                            it.expectedSize.humanReadableByteCountSI()
                        }",
                        downloadingCompleted = it.local.isDownloadingCompleted
                    )
                emit(downloadingProgress)
            }
    }

    override fun onCleared() {
        super.onCleared()
    }

    // Each call builds fresh state holders, so nothing is shared between items. All collectors run
    // in `viewModelScope` and stop only when the view model is cleared.
    override fun transform(input: ChunkItemInput): ChunkItemOutput {

        // Starts as IN_QUEUE until the store emits the matching item and `load` overwrites it.
        val downloadState = mutableStateOf<DownloadState?>(DownloadState.IN_QUEUE)
        val chunkIndex = mutableStateOf(0L)
        val loadingAction: MutableState<LoadingAction?> = mutableStateOf(null)

        val downloading: MutableState<DownloadingProgress?> = mutableStateOf(null)
        val thumbnail: MutableState<File?> = mutableStateOf(null)
        val expectedSize = mutableStateOf("")
        // Holds the coroutine of the current `load`. The progress and thumbnail collectors are
        // launched into it with `launchIn(this)`, so cancelling it also stops them.
        var job: Job? = null


        // Each call cancels the previous observation and starts a fresh one for the given item
        val load: (DownloadStoreModel) -> Unit = { media ->
            job?.cancel()
            job = viewModelScope.launch {
                with(media) {
                    downloadState.value = state
                    expectedSize.value = this.media.fileExpectedSize.humanReadableByteCountSI()
                    // Shown one-based: a chunk index of 0 from `contentService` is displayed as 1.
                    chunkIndex.value = contentService.getChunkIndex(this.media.caption) + 1

                }

                chatsService.getMessage(
                    Storage.storageId,
                    media.media.messageId
                )?.let { message ->

                    val document = message.content as TdApi.MessageDocument
                    // The cast above throws if the message content is not a document. This id is
                    // the main file, not the thumbnail.
                    val fileId = document.document.document.id
                    downloadingState(fileId)
                        .onEach {
                            downloading.value = it
                            // Once the download finishes, the item is stored as DOWNLOADED. This
                            // is skipped when it is already SAVED_TO_DEVICE, so a saved item keeps
                            // that state.
                            if (it.downloadingCompleted && media.state != DownloadState.SAVED_TO_DEVICE) {
                                downloadCenter.store.store(
                                    media.copy(
                                        state = DownloadState.DOWNLOADED
                                    )
                                )
                            }
                        }.launchIn(this)


                    // Evaluates to the thumbnail's file id, or null when the document has no
                    // thumbnail, in which case no thumbnail download starts.
                    with(document.document.thumbnail){
                        document.document.thumbnail?.file?.id
                    }?.let {
                        fileService.downloadFile(
                            it
                        )
                            .onEach {
                                // Partial updates are ignored; `thumbnail` is set only once the
                                // local file is complete, so the UI never gets a half-written
                                // image path.
                                if (it.local.isDownloadingCompleted) {
                                    viewModelScope.launch {
                                        thumbnail.value = File(it.local.path)
                                    }
                                }
                            }
                            .launchIn(this)
                    }

                }

            }
        }



        // Every emission of the whole list re-runs `load` for this item, which restarts progress
        // and thumbnail observation. If the id is absent from an emission, the previous state is
        // left as it was.
        downloadCenter.store
            .storeList
            .onEach {
                it.firstOrNull { it.id == input.id }?.let {
                    load.invoke(it)

                }
            }
            .launchIn(viewModelScope)


        return ChunkItemOutput(
            thumbnail = thumbnail,
            downloading = downloading,
            toggle = { b ->
                downloadCenter.store.get(input.id)?.let {
                    // `b` is passed straight through as the paused flag. If the id is no longer in
                    // the store, the toggle does nothing.
                    downloadCenter.pauseFile(
                        paused = b,
                        model = it
                    )
                }
            },
            remove = {
                downloadCenter.store.get(input.id)?.let {
                    downloadCenter.delete(
                        model = it
                    )
                }

            },
            shareFile = {
                viewModelScope.launch {
                    // Returns silently if either the stored item or its message is missing; the
                    // same lookup chain is used by `openFile`.
                    downloadCenter.store.get(input.id)?.let {
                        chatsService.getMessage(
                            Storage.storageId,
                            messageId = it.media.messageId
                        )
                    }?.let { message ->
                        val document = message.content as TdApi.MessageDocument
                        storageService.shareFile(
                            Application.context,
                            document.document.document
                        )
                    }
                }
            },
            openFile = {

                viewModelScope.launch {
                    downloadCenter.store.get(input.id)?.let {
                        chatsService.getMessage(
                            Storage.storageId,
                            messageId = it.media.messageId
                        )
                    }?.let { message ->
                        val document = message.content as TdApi.MessageDocument
                        storageService.openFile(
                            Application.context,
                            document.document.document
                        )
                    }
                }
            },
            saveFileToDevice = {
                viewModelScope.launch {
                    // Returns before setting the loading indicator when the item has been removed.
                    val model = downloadCenter.store.get(input.id) ?: return@launch
                    // SAVE marks the row busy. Every path below, including the guards and a
                    // missing message, resets it to null.
                    loadingAction.value = LoadingAction.SAVE
                    chatsService.getMessage(
                        Storage.storageId,
                        model.media.messageId
                    )?.let { message ->
                        val document = message.content as TdApi.MessageDocument
                        // Only a fully downloaded file with a non-empty local path is copied;
                        // otherwise the save is abandoned.
                        if (!document.document.document.local.isDownloadingCompleted) {
                            loadingAction.value = null
                            return@let
                        }
                        if (document.document.document.local.path.length <= 0) {
                            loadingAction.value = null
                            return@let
                        }
                        val file = File(document.document.document.local.path)

                        // `ContentCategory.File` items go to Files; every other category goes to
                        // Media.
                        val dataLocation = if (model.media.category == ContentCategory.File) {
                            StorageDataLocation.Files
                        } else {
                            StorageDataLocation.Media
                        }
                        // The copy runs on the IO dispatcher so the file write does not block the
                        // main thread.
                        withContext(
                            Dispatchers.IO
                        ) {
                            storageService.saveFile(
                                Application.context,
                                file,
                                dataLocation
                            )
                        }

                        // Records where the copy went as the location's relative path plus the
                        // document file name, and marks the item SAVED_TO_DEVICE so later
                        // completed-download updates do not reset it to DOWNLOADED.
                        downloadCenter.store.store(
                            model.copy(
                                onDeviceLocation = "${dataLocation.toRelativePath()}/${document.document.fileName}",
                                state = DownloadState.SAVED_TO_DEVICE
                            )
                        )
                        loadingAction.value = null

                    } ?: run {
                        loadingAction.value = null
                    }
                }
            },
            loadingAction = loadingAction,
            chunkIndex = chunkIndex,
            state = downloadState,
            expectedSize = expectedSize
        )
    }
}
