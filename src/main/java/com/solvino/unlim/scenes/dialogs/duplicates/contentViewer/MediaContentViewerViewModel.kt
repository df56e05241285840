package com.solvino.unlim.scenes.dialogs.duplicates.contentViewer

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.services.chats.ChatsService
import com.solvino.unlim.core.services.file.FileService
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.drinkless.tdlib.TdApi

/**
 * One output per shown item: the item itself and its thumbnail, which is fetched from the
 * item's document message and fills in once downloaded.
 */
class MediaContentViewerViewModel @Inject constructor(
    private val fileService: FileService,
    private val chatsService: ChatsService,
) : TransformableViewModel<MediaContentViewerInput, MediaContentViewerOutput>() {

    /**
     * Each call starts its own load in viewModelScope, so the load is cancelled when the view
     * model is cleared, and calling this twice for one item fetches twice.
     */
    override fun transform(input: MediaContentViewerInput): MediaContentViewerOutput {
        // An empty file until the thumbnail is downloaded; the image then shows nothing.
        val thumbnail = mutableStateOf(File(""))

        // The message and file lookups run on the IO dispatcher; only the final state write goes
        // back to viewModelScope's main dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            val message = chatsService.getMessage(Storage.storageId, input.content.messageId)
            // A missing message or any content other than a document leaves the empty thumbnail.
            message ?: return@launch
            if (message.content?.constructor != TdApi.MessageDocument.CONSTRUCTOR) return@launch

            val document = (message.content as TdApi.MessageDocument).document
            // A document without a thumbnail keeps the empty image.
            val thumbnailFile = document.thumbnail?.file ?: return@launch
            val downloaded = fileService.getDownloadedFile(thumbnailFile.id)

            // Compose state is written on the main thread, not from the IO coroutine.
            viewModelScope.launch {
                thumbnail.value = downloaded
            }
        }

        return MediaContentViewerOutput(
            content = input.content,
            thumbnail = thumbnail,
        )
    }
}
