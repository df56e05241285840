/*
 * Builds the Compose state for one chunk row: a title showing the chunk's position, its total
 * size, its download progress and whether the file is already on disk, plus actions to start or
 * cancel its download. transform creates the state holders, then on ioScope fetches the message
 * from Storage.storageId by the input's message id, reads its document and chunk index, and
 * follows the file's download state. Results are written back through viewModelScope launches, so
 * state updates run on that scope rather than on the IO dispatcher. The download and cancel
 * actions each fetch the message again by id and then call FileService with the document's file
 * id.
 */
package com.solvino.unlim.scenes.menus.files.chunks.item

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.services.chats.ChatsService
import com.solvino.unlim.core.services.content.ContentService
import com.solvino.unlim.core.services.file.FileService
import com.solvino.unlim.core.utils.time.converter.humanReadableByteCountSI
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel
import com.solvino.unlim.scenes.menus.files.item.LoadingProgress
import com.solvino.unlim.scenes.menus.files.item.LoadingProgressState
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.drinkless.tdlib.TdApi

class ChunkItemViewModel @Inject constructor(
    val fileService: FileService,
    val chatsService: ChatsService,
    val contentService: ContentService,
    ) : TransformableViewModel<ChunkItemInput, ChunkItemOutput>() {

    /**
     * Created lazily on first use; it is an IO scope that is cancelled together with the view
     * model's scope.
     */
    val ioScope: CoroutineScope by lazy {
        CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO)
    }

    /**
     * Maps each file update from FileService into a DOWNLOADING progress value. The fraction is
     * downloaded bytes over expected bytes, so 500 of 2000 gives 0.25, and the label joins both
     * sizes with a slash.
     */
    private suspend fun downloadingState(fileId: Int): Flow<LoadingProgress> = flow<LoadingProgress> {
        fileService.downloadingFileState(fileId).collect { file ->
            emit(
                LoadingProgress(
                    file.local.isDownloadingActive,
                    file.local.downloadedSize.toFloat() / file.expectedSize,
                    "${file.local.downloadedSize.humanReadableByteCountSI()}/" + file.expectedSize.humanReadableByteCountSI(),
                    LoadingProgressState.DOWNLOADING
                )
            )
        }
    }

    /**
     * Returns at once with placeholder state that the launched coroutine fills in later, so the
     * row can render before the message loads. If no message is found, every holder keeps its
     * starting value.
     */
    override fun transform(input: ChunkItemInput): ChunkItemOutput {
        val title = mutableStateOf("")
        val totalSize = mutableStateOf("")
        val downloading = mutableStateOf(LoadingProgress(
            false,0f,"",LoadingProgressState.DOWNLOADING
        ))

        val isFileDownloaded = mutableStateOf(false)

        ioScope.launch {
            val message =
                chatsService.getMessage(Storage.storageId, input.item.messageId)
                    ?: return@launch
            // The chunk's message is expected to hold a document; the cast is how its file id,
            // size and local path are reached.
            val messageDocument = message.content as TdApi.MessageDocument
            val fileSize =
                messageDocument.document.document.expectedSize.humanReadableByteCountSI()

            val index = contentService.getChunkIndex(message)
            viewModelScope.launch {
                // Counts as downloaded only when the local copy is marked complete and its path
                // still exists on disk.
                isFileDownloaded.value = messageDocument.document.document.local.isDownloadingCompleted && File(
                    messageDocument.document.document.local.path
                ).exists()
                // The chunk index starts at zero, so index 0 is shown as #1.
                title.value =
                    Application.context.resources.getString(R.string.chunk_item_scene_chunk_title) + " #" + (index + 1)
                totalSize.value = fileSize
            }

            // This collection lasts as long as the flow emits and runs in ioScope, which is
            // cancelled with the view model.
            downloadingState(messageDocument.document.document.id).collect {
                viewModelScope.launch {
                    downloading.value = it
                }
            }

        }

        return ChunkItemOutput(
            title = title,
            totalSize = totalSize,
            downloading = downloading,
            download = {
                viewModelScope.launch {
                    // The message is looked up again instead of reusing the transform coroutine's
                    // result, so this action does not depend on that coroutine having finished.
                    val message =
                        chatsService.getMessage(Storage.storageId, input.item.messageId)
                            ?: return@launch
                    val messageDocument = message.content as TdApi.MessageDocument
                    // Each emission updates both the progress and the downloaded flag, so the flag
                    // turns true on the update that reports completion.
                    fileService.downloadFile(messageDocument.document.document.id).collect {
                        downloading.value = LoadingProgress(
                            it.local.isDownloadingActive,
                            it.local.downloadedSize.toFloat() / it.expectedSize,
                            "${it.local.downloadedSize.humanReadableByteCountSI()}/" + it.expectedSize.humanReadableByteCountSI(),
                            LoadingProgressState.DOWNLOADING
                        )
                        isFileDownloaded.value = it.local.isDownloadingCompleted && File(
                            it.local.path
                        ).exists()
                    }
                }
            },
            isFileDownloaded = isFileDownloaded,
            cancelDownload = {
                viewModelScope.launch {
                    val message =
                        chatsService.getMessage(Storage.storageId, input.item.messageId)
                            ?: return@launch
                    val messageDocument = message.content as TdApi.MessageDocument
                    fileService.cancelDownload(messageDocument.document.document.id)
                    // Resets progress to the same idle value used at creation; isFileDownloaded is
                    // left as it was.
                    downloading.value = LoadingProgress(
                        false,
                        0f,
                        "",
                        LoadingProgressState.DOWNLOADING
                    )
                }
            }
        )
    }
}
