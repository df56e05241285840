/*
 * Returns a set of Compose states for one message at once, then fills them in asynchronously. An
 * IO coroutine loads the message by Storage.storageId and the input id. It writes the file name,
 * the local file and the chunk flag back through viewModelScope's main dispatcher. It then
 * collects upload updates for the document's file until the scope ends, turning each one into an
 * Uploading progress or null; isGallery keeps its default.
 */
package com.solvino.unlim.scenes.menus.sync.inProgress

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.services.chats.ChatsService
import com.solvino.unlim.core.services.content.CHUNKLABEL
import com.solvino.unlim.core.services.file.FileService
import com.solvino.unlim.core.services.sync.SyncService
import com.solvino.unlim.core.utils.time.converter.humanReadableByteCountSI
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel
import com.solvino.unlim.scenes.menus.gallery.item.io.Uploading
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.drinkless.tdlib.TdApi

class SyncInProgressViewModel @Inject constructor(
    private val syncService: SyncService,
    private val chatsService: ChatsService,
    private val fileService: FileService
) : TransformableViewModel<SyncInProgressInput, SyncInProgressOutput>() {
    override fun transform(input: SyncInProgressInput): SyncInProgressOutput {
        val fileName = mutableStateOf("")
        val thumbnail = mutableStateOf<File?>(null)
        val uploading = mutableStateOf<Uploading?>(null)
        val isChunk = mutableStateOf(false)
        val isGallery = mutableStateOf(false)
        viewModelScope.launch(Dispatchers.IO) {
            // A null message skips everything, so every state keeps its default.
            chatsService.getMessage(Storage.storageId, input.messageId)?.let {
                // The cast throws for any content that is not a document, ending this coroutine.
                val mediasContent = it.content as TdApi.MessageDocument
                // State writes go through viewModelScope's main dispatcher, not the IO thread.
                viewModelScope.launch {
                    fileName.value = mediasContent.document.fileName
                    val file = File(mediasContent.document.document.local.path)
                    if (file.exists()) {
                        thumbnail.value = file
                    }
                    isChunk.value = mediasContent.caption.text.contains(CHUNKLABEL)
                }
                // The collect call suspends this coroutine for as long as the flow emits.
                fileService.uploadingFileState(mediasContent.document.document.id)
                    .collect { fileState ->
                        viewModelScope.launch {
                            if (fileState.remote.isUploadingActive) {
                                // For 500000 of 2000000 bytes uploaded, the fraction is 0.25. An
                                // expectedSize of zero gives Infinity or NaN by float division.
                                uploading.value = Uploading(
                                    fileState.remote.uploadedSize.toFloat() / fileState.expectedSize,
                                    fileState.remote.uploadedSize.humanReadableByteCountSI()
                                        + "/" + fileState.expectedSize.humanReadableByteCountSI()
                                )
                            } else {
                                // An inactive upload clears the progress.
                                uploading.value = null
                            }
                        }
                    }
            }
        }
        // The states are returned before the coroutines above have filled them.
        return SyncInProgressOutput(input.messageId,
            fileName,
            uploading,
            thumbnail,
            isGallery,
            {},
            isChunk)
    }
}
