/*
 * Builds the gallery image view's output as two Compose states, an image file and a downloading
 * flag, which fill in asynchronously after the call returns. An IO coroutine looks up the message,
 * shows its thumbnail if already downloaded, then collects the document download flow, posting
 * every state write back to viewModelScope.
 */
package com.solvino.unlim.scenes.viewer.galleryImageView

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.repository.main.MainRepository
import com.solvino.unlim.core.services.chats.ChatsService
import com.solvino.unlim.core.services.content.ContentService
import com.solvino.unlim.core.services.file.FileService
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel
import com.solvino.unlim.scenes.viewer.galleryImageView.io.GalleryImageViewInput
import com.solvino.unlim.scenes.viewer.galleryImageView.io.GalleryImageViewOutput
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.drinkless.tdlib.TdApi

class GalleryImageViewViewModel @Inject constructor(
    private val fileService: FileService,
    val contentService: ContentService,
    val chatsService: ChatsService,
    val mainRepository: MainRepository
) : TransformableViewModel<GalleryImageViewInput, GalleryImageViewOutput>() {
    /**
     * Created on first use and shared by every transform call on this ViewModel.
     */
    private val ioScope by lazy {
        CoroutineScope(Dispatchers.IO)
    }

    override fun transform(input: GalleryImageViewInput): GalleryImageViewOutput {
        // Starts null, so the UI has no image until a thumbnail or the full download completes.
        val image: MutableState<File?> = mutableStateOf(null)
        val downloading = mutableStateOf(false)
        ioScope.launch {
            // If no message is found, nothing else runs and both states keep their initial values.
            chatsService.getMessage(Storage.storageId, input.content.messageId)?.let { message ->
                val doc = message.content as TdApi.MessageDocument
                // Show the already downloaded thumbnail while the full document loads
                doc.document.thumbnail?.file?.apply {
                    local?.apply {
                        if (isDownloadingCompleted) {
                            viewModelScope.launch {
                                image.value = File(path)
                            }
                        }
                    }
                }
                doc.document.document?.apply {
                    // Each emitted update launches its own write; once a completed update arrives,
                    // the full file replaces the thumbnail.
                    fileService.downloadFile(id).collect {
                        viewModelScope.launch {
                            // Follows isDownloadingActive on each update, so it drops back to
                            // false when the download stops.
                            downloading.value = it.local.isDownloadingActive
                            if (it.local.isDownloadingCompleted) {
                                image.value = File(it.local.path)
                            }
                        }
                    }
                }
            }
        }
        // Returned at once, before the coroutine has set anything.
        return GalleryImageViewOutput(image, downloading)
    }
}
