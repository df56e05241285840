/*
 * Turns one stored content item into a FileItemOutput made of Compose state holders and action
 * lambdas for a file row. transform creates the states with empty defaults and returns them at
 * once. A background coroutine then fills them from the document message: its name, date, size,
 * thumbnail and download progress. Each message-based action looks the message up again by
 * Storage.storageId and the item's messageId, and does nothing when that lookup returns null. Work
 * started on Dispatchers.IO writes state through nested viewModelScope launches, which run on the
 * main dispatcher.
 */
package com.solvino.unlim.scenes.menus.files.item

import android.icu.text.DateFormat
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.Application
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.repository.main.MainRepository
import com.solvino.unlim.core.services.chats.ChatsService
import com.solvino.unlim.core.services.content.CHUNKLABEL
import com.solvino.unlim.core.services.content.ContentService
import com.solvino.unlim.core.services.downloadCenter.DownloadCenter
import com.solvino.unlim.core.services.file.FileService
import com.solvino.unlim.core.services.storage.StorageDataLocation
import com.solvino.unlim.core.services.storage.StorageService
import com.solvino.unlim.core.utils.time.converter.humanReadableByteCountSI
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.drinkless.tdlib.TdApi

class FileItemViewModel @Inject constructor(
    val fileService: FileService,
    val contentService: ContentService,
    val chatsService: ChatsService,
    val mainRepository: MainRepository,
    val storageService: StorageService,
    val downloadCenter: DownloadCenter
) : TransformableViewModel<FileItemInput, FileItemOutput>() {


    /**
     * Maps each file update into a LoadingProgress. progress is the downloaded size over the
     * expected size, so 512000 of 2048000 bytes gives 0.25. The division is done in floating
     * point, so an expected size of zero gives NaN or Infinity rather than throwing.
     */
    private fun downloadingState(
        fileID: Int,
    ) = flow<LoadingProgress> {
        fileService.downloadingFileState(fileID).collect {
            emit(
                LoadingProgress(
                    isLoading = it.local.isDownloadingActive,
                    progress = (it.local.downloadedSize.toFloat() / it.expectedSize),
                    indicator = "${it.local.downloadedSize.humanReadableByteCountSI()}/${it.expectedSize.humanReadableByteCountSI()}",
                    state = LoadingProgressState.DOWNLOADING,
                )
            )
        }
    }

    /**
     * The timestamp is in seconds and Date takes milliseconds, so 1700 becomes 1700000.
     * RELATIVE_MEDIUM lets ICU show recent dates as relative words, followed by a short time.
     */
    fun getFileDate(timestamp: Long): String {
        val df = DateFormat.getDateTimeInstance(DateFormat.RELATIVE_MEDIUM, DateFormat.SHORT)
        return df.format(Date(timestamp * 1000))
    }

    override fun transform(input: FileItemInput): FileItemOutput {

        // The chunk flag decides whether the size shown comes from getChunkTotalSize or from the
        // single document's size. It is also passed out unchanged as isChunk.
        val isChunk = input.content.caption.contains(CHUNKLABEL)

        // These placeholders let the row render before the background load sets any of them.
        val loadingProgress = mutableStateOf(
            LoadingProgress(
                isLoading = false,
                progress = 0f,
                indicator = "",
                state = LoadingProgressState.DOWNLOADING,
            )
        )
        val isFileDownloaded = mutableStateOf(false)
        val file: MutableState<File?> = mutableStateOf(null)
        val fileName = mutableStateOf("")
        val subTitle = mutableStateOf("")
        val fileSize = mutableStateOf("")

        // If the message cannot be found, the coroutine ends quietly and every state keeps its
        // default.
        viewModelScope.launch(Dispatchers.IO) {
            val messageDoc = chatsService.getMessage(
                Storage.storageId,
                input.content.messageId,
            ) ?: return@launch

            // The cast assumes a document message. Any other content type throws
            // ClassCastException inside this coroutine.
            val docCap = (messageDoc.content as TdApi.MessageDocument)


            // For a chunk, the size is the total across chunks as reported by contentService, not
            // the size of this one message's document.
            val size = if (isChunk) {
                val chunkTotalSize = contentService.getChunkTotalSize(messageDoc)
                chunkTotalSize.humanReadableByteCountSI()

            } else docCap.document.document.size.humanReadableByteCountSI()

            // All four text and flag states are assigned together on the main dispatcher instead
            // of from the IO thread.
            viewModelScope.launch {
                isFileDownloaded.value =
                    docCap.document.document.local.isDownloadingCompleted && File(docCap.document.document.local.path).exists()
                fileName.value = docCap.document.fileName
                subTitle.value = getFileDate(messageDoc.date.toLong())
                fileSize.value = size
            }

            // The thumbnail is fetched only when the document has one, and it is published only
            // once its download completes. collect suspends until this flow ends, so progress
            // tracking below starts only after that.
            docCap.document.thumbnail?.file?.let { thumbnail ->
                fileService.downloadFile(
                    fileId = thumbnail.id
                ).collect {
                    if (it.local.isDownloadingCompleted){
                        viewModelScope.launch {
                            file.value = File(it.local.path)
                        }
                    }
                }
            }

            // Every progress update for the main document replaces loadingProgress on the main
            // dispatcher.
            downloadingState(
                fileID = docCap.document.document.id
            ).collect {
                viewModelScope.launch {
                    loadingProgress.value = it
                }
            }
        }

        return FileItemOutput(
            title = fileName,
            caption = subTitle,
            size = fileSize,
            thumbnail = file,
            loadingProgress = loadingProgress,
            cancelDownload = {
                viewModelScope.launch {
                    // Cancelling fetches the message again, stops the document's download and
                    // resets progress to the same idle value used at start.
                    val messageDoc = chatsService.getMessage(
                        Storage.storageId,
                        input.content.messageId,
                    )
                    if (messageDoc != null) {
                        val docCap = (messageDoc.content as TdApi.MessageDocument)
                        fileService.cancelDownload(fileId = docCap.document.document.id)
                        loadingProgress.value = LoadingProgress(
                            isLoading = false,
                            progress = 0f,
                            indicator = "",
                            state = LoadingProgressState.DOWNLOADING,
                        )
                    }
                }
            },

            isFileDownloaded = isFileDownloaded,
            deleteFile = {
                viewModelScope.launch(Dispatchers.IO) {
                    // Deletion runs on IO and passes just this one content item, wrapped in a
                    // list.
                    mainRepository.deleteContent(arrayListOf(input.content))
                }
            },
            openFile = {
                viewModelScope.launch {
                    val messageDoc = chatsService.getMessage(
                        Storage.storageId,
                        input.content.messageId,
                    )
                    if (messageDoc != null) {
                        val docCap = (messageDoc.content as TdApi.MessageDocument)
                        // The TdApi.File is passed with the application context, because the
                        // lambda has no Activity of its own.
                        storageService.openFile(
                            file = docCap.document.document,
                            context = Application.context)
                    }
                }

            },
            saveFileToDevice = {
                viewModelScope.launch {
                    val messageDoc = chatsService.getMessage(
                        Storage.storageId,
                        input.content.messageId,
                    )
                    if (messageDoc != null) {
                        val docCap = (messageDoc.content as TdApi.MessageDocument)
                        // The file is saved under Files with the document's own file name.
                        storageService.downloadFile(
                            context = Application.context,
                            fileId = docCap.document.document.id,
                            fileName = docCap.document.fileName,
                            storageDataLocation = StorageDataLocation.Files
                        )
                    }
                }

            },
            downloadFile = {
                viewModelScope.launch {
                    val messageDoc = chatsService.getMessage(
                        Storage.storageId,
                        input.content.messageId,
                    )
                    if (messageDoc != null) {
                        val docCap = (messageDoc.content as TdApi.MessageDocument)

                        // This repeats the LoadingProgress mapping from downloadingState inline.
                        // It also refreshes isFileDownloaded on every update, using the same
                        // completed-and-exists rule as the initial load.
                        fileService.downloadFile(
                            fileId = docCap.document.document.id,
                        ).collect {
                            loadingProgress.value =  LoadingProgress(
                                isLoading = it.local.isDownloadingActive,
                                progress = (it.local.downloadedSize.toFloat() / it.expectedSize),
                                indicator = "${it.local.downloadedSize.humanReadableByteCountSI()}/${it.expectedSize.humanReadableByteCountSI()}",
                                state = LoadingProgressState.DOWNLOADING,
                            )
                            isFileDownloaded.value = (it.local.isDownloadingCompleted) && (File(it.local.path).exists())
                        }
                    }
                }

            },
            shareFile = {
                viewModelScope.launch {
                    val messageDoc = chatsService.getMessage(
                        Storage.storageId,
                        input.content.messageId,
                    )
                    if (messageDoc != null) {
                        val docCap = (messageDoc.content as TdApi.MessageDocument)
                        // Sharing uses the same fresh lookup and passes the document file and the
                        // application context.
                        storageService.shareFile(
                            file = docCap.document.document,
                            context = Application.context
                        )
                    }
                }

            },
            isChunk = isChunk,
            downloadMedia = {
                downloadCenter.addToDownload(arrayListOf(input.content))
            }
        )
    }
}
