/*
 * Builds the state and callbacks for a dialog about a file stored as several chunks. On creation
 * an IO coroutine loads the stored message and fills in the total size, the name and the ordered
 * chunk list. UI state is written on viewModelScope. onChunkDownloaded marks chunks done in a map
 * keyed by message id, and the merge flag is recomputed from that map. saveToDevice turns the
 * listed chunks into TDLib files and passes the finished ones to the storage service, reporting
 * progress through a shared state.
 */
package com.solvino.unlim.scenes.menus.files.chunks

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope

import com.solvino.unlim.Application
import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.repository.main.MainRepository
import com.solvino.unlim.core.repository.main.SingleValueType
import com.solvino.unlim.core.services.chats.ChatsService
import com.solvino.unlim.core.services.content.ContentService
import com.solvino.unlim.core.services.downloadCenter.DownloadCenter
import com.solvino.unlim.core.services.file.FileService
import com.solvino.unlim.core.services.storage.StorageService
import com.solvino.unlim.core.utils.time.converter.humanReadableByteCountSI
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.drinkless.tdlib.TdApi

class ChunkDialogViewModel @Inject constructor(
    val fileService: FileService,
    val contentService: ContentService,
    val chatsService: ChatsService,
    val mainRepository: MainRepository,
    val storageService: StorageService,
    val downloadCenter: DownloadCenter
) : TransformableViewModel<ChunkDialogInput, ChunkDialogOutput>() {

    private val ioScope by lazy { CoroutineScope(Dispatchers.IO) }

    override fun transform(input: ChunkDialogInput): ChunkDialogOutput {
        val chunkSavingProgressState =
            mutableStateOf(ChunkSavingProgress(isLoading = false, percentage = 0))
        // Filled by the loading coroutine and updated by onChunkDownloaded, so both sides share
        // this plain map keyed by chunk message id.
        val chunksMap = hashMapOf<Long, Boolean>()
        val chunkStatus = mutableStateOf(false)
        val fileSize = mutableStateOf("")
        val fileName = mutableStateOf("")
        val chunkList = SnapshotStateList<MediaContent>()
        ioScope.launch {
            // Looks up the dialog's own message by id in the storage chat; if none is found, every
            // output keeps its initial empty value.
            val msg = chatsService.getMessage(Storage.storageId, input.content.messageId)
            msg?.let { message ->
                val file = message.content as TdApi.MessageDocument
                // Compose state is written on viewModelScope, which runs on the main dispatcher,
                // rather than on the IO thread doing the lookup.
                viewModelScope.launch {
                    val size =
                        contentService.getChunkTotalSize(message)
                    fileSize.value = size.humanReadableByteCountSI()
                    fileName.value = file.document.fileName
                }

                // Only a message with a chunk id gets a chunk list; without one the list stays
                // empty and no readiness entries are created.
                val chunkId = contentService.getChunkId(message)
                if (chunkId != null) {
                    val chunksMinusFirstChunk = getChunkedFilesInOrder(chunkId = chunkId)
                    chunksMinusFirstChunk?.let { contents ->
                        contents.forEach {
                            // Each listed chunk starts as not downloaded, so the merge flag can
                            // only turn true after a download callback for every one of them.
                            chunksMap[it.messageId] = false
                        }

                        viewModelScope.launch {
                            // Clearing before adding replaces the whole list in one step instead
                            // of appending to earlier contents.
                            chunkList.clear()
                            chunkList.addAll(contents)
                        }
                    }
                }
            }
        }
        return ChunkDialogOutput(
            totalSize = fileSize,
            title = fileName,
            chunks = chunkList,
            delete = {
                ioScope.launch {
                    // The message is fetched again at delete time, so the chunk list is rebuilt
                    // from the repository rather than from the dialog's list.
                    val msg = chatsService.getMessage(Storage.storageId, input.content.messageId)
                    msg?.let { message ->
                        val chunkId = contentService.getChunkId(message)
                        if (chunkId != null) {
                            val chunks = getChunkedFilesInOrder(
                                chunkId = chunkId,
                            )
                            mainRepository.deleteContent(chunks!!)
                        }
                    }
                }
            },
            onChunkDownloaded = { content ->
                /* marks chunk as done and checks if all chunks are ready to merge */
                chunksMap[content.messageId] = true
                viewModelScope.launch {
                    // all() is true once every entry is true, and also when the map has no
                    // entries.
                    chunkStatus.value = chunksMap.values.all { it }
                }

            },
            isChunksReadyToMerge = chunkStatus,
            saveToDevice = {
                CoroutineScope(Dispatchers.Default).launch {
                    // Reads the dialog's chunk list at the moment of saving, so the files follow
                    // the caption index order built earlier.
                    val chunks = getChunkFiles(chunkList)
                    storageService.saveChunks(context = Application.context,
                        files = chunks.filter { it.local.isDownloadingCompleted }
                            .map { File(it.local.path) },
                        progress = { percentage ->
                            viewModelScope.launch {
                                // Progress counts as running only strictly between 0 and 100; both
                                // 0 and 100 report isLoading false with the given percentage.
                                chunkSavingProgressState.value =
                                    ChunkSavingProgress(
                                        percentage in 1..99,
                                        percentage = percentage
                                    )
                            }
                        })
                }
            },
            savingFile = chunkSavingProgressState,
            downloadMedia = {
                downloadCenter.addToDownload(arrayListOf(input.content))
            })

    }

    /**
     * Resolves each chunk's message to the TDLib file of its document, keeping input order and
     * dropping entries that cannot be resolved.
     */
    suspend fun getChunkFiles(
        chunkedFiles: List<MediaContent>
    ): List<TdApi.File> {
        // A null message or non-document content is skipped by mapNotNull.
        val chunks = chunkedFiles.mapNotNull {
            (chatsService.getMessage(chatId = Storage.storageId, messageId = it.messageId)?.content
                    as? TdApi.MessageDocument)?.document?.document
        }
        return chunks
    }

    /**
     * Returns every stored chunk whose caption contains the id, ordered by the number in the last
     * bracket pair; for example the caption "x [3]" becomes "3]" after the last "[", then "3"
     * before the last "]", and so sorts as 3.
     */
    fun getChunkedFilesInOrder(
        chunkId: String,
    ): List<MediaContent> {
        // A null repository value gives an empty list through the elvis fallback.
        return mainRepository.singleValue(SingleValueType.Chunks)?.filter {
            it.caption.contains(chunkId)
        }?.sortedBy {
            val finalPart = it.caption.substringAfterLast("[")
            val chunkIndex = finalPart.substringBeforeLast("]")
            chunkIndex.toLong()
        } ?: emptyList()
    }
}
