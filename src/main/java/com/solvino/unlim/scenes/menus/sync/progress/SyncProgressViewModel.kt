/*
 * Turns a sync-progress input into Compose state for one stored message: whether its caption marks
 * it as a chunk, and its live upload progress. On the IO dispatcher, transform looks the message
 * up in the storage chat. If found, it follows the document file's upload state and writes into
 * the returned states; otherwise it stores the model as synced.
 */
package com.solvino.unlim.scenes.menus.sync.progress

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.services.chats.ChatsService
import com.solvino.unlim.core.services.content.CHUNKLABEL
import com.solvino.unlim.core.services.file.FileService
import com.solvino.unlim.core.services.sync.SyncService
import com.solvino.unlim.core.services.sync.SyncStoreState
import com.solvino.unlim.core.utils.time.converter.humanReadableByteCountSI
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel
import com.solvino.unlim.scenes.menus.gallery.item.io.Uploading
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.drinkless.tdlib.TdApi

class SyncProgressViewModel @Inject constructor(
    private val syncService: SyncService,
    private val chatsService: ChatsService,
    private val fileService: FileService
) : TransformableViewModel<SyncProgressInput, SyncProgressOutput>() {

    /**
     * Holds the single running observation; each transform call cancels the previous one before
     * starting another.
     */
    private var progressJob: Job? = null

    override fun transform(input: SyncProgressInput): SyncProgressOutput {
        val isChunk = mutableStateOf(false)
        val uploading = mutableStateOf<Uploading?>(null)
        progressJob?.cancel()
        progressJob = viewModelScope.launch(Dispatchers.IO) {
            // A null result means the message is gone, which the else branch treats as already
            // synced.
            val message = chatsService.getMessage(Storage.storageId, input.messageId)
            if (message != null) {
                val documentMessage = message.content as TdApi.MessageDocument
                // State writes are posted back to viewModelScope, which runs on the main
                // dispatcher, instead of being made from the IO thread.
                viewModelScope.launch {
                    isChunk.value = documentMessage.caption.text.contains(CHUNKLABEL)
                }
                // launchIn(this) ties the collection to progressJob, so cancelling that job stops
                // the updates.
                fileService
                    .uploadingFileState(fileId = documentMessage.document.document.id)
                    .onEach {
                        viewModelScope.launch {
                            // For example, 500000 bytes uploaded of 2000000 expected gives
                            // progress 0.25; an inactive upload gives null.
                            uploading.value = if (it.remote.isUploadingActive)
                                Uploading(
                                    progress = it.remote.uploadedSize.toFloat() / it.expectedSize,
                                    progressIndicator = it.remote.uploadedSize.humanReadableByteCountSI() + "/" +
                                            it.expectedSize.humanReadableByteCountSI()
                                )
                            else null
                        }
                    }
                    .launchIn(this)
            } else
                syncService.storage.store(input.model.copy(state = SyncStoreState.SYNCED))
        }

        // Returned at once as false and null, then filled in later by the job.
        return SyncProgressOutput(uploading, isChunk)
    }
}
