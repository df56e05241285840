/*
 * Builds the display state for one gallery entry: transform returns three Compose state holders at
 * once, all empty, and fills them in later. A background job on the IO dispatcher loads the chat
 * message, then posts the favorite flag and, for videos, the formatted duration onto
 * viewModelScope, while it resolves the thumbnail file and posts its path the same way. If the
 * message is missing or fails the content check, all three keep their defaults.
 */
package com.solvino.unlim.scenes.menus.gallery.item

import android.text.format.DateUtils
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.repository.main.MainRepository
import com.solvino.unlim.core.services.chats.ChatsService
import com.solvino.unlim.core.services.content.ContentMediaType
import com.solvino.unlim.core.services.content.ContentService
import com.solvino.unlim.core.services.file.FileService
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel
import com.solvino.unlim.scenes.menus.gallery.item.io.GalleryItemInput
import com.solvino.unlim.scenes.menus.gallery.item.io.GalleryItemOutput
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.drinkless.tdlib.TdApi

class GalleryItemViewModel @Inject constructor(
    private val fileService: FileService,
    val contentService: ContentService,
    val chatsService: ChatsService,
    val mainRepository: MainRepository,
) : TransformableViewModel<GalleryItemInput, GalleryItemOutput>() {

    /**
     * Kept apart from viewModelScope so the blocking message and file lookups run off the main
     * thread.
     */
    private val ioScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.IO)
    }

    /**
     * Returns before any lookup finishes; each call starts a new background job.
     */
    override fun transform(input: GalleryItemInput): GalleryItemOutput {
        val thumbnail = mutableStateOf<File?>(null)

        val isFavorite = mutableStateOf(false)

        val videoDuration = mutableStateOf<String?>(null)

        ioScope.launch {
            val message = chatsService.getMessage(Storage.storageId, input.content.messageId)
            message ?: return@launch
            // Only document messages carry a gallery item
            if (message.content?.constructor != 596945783) return@launch
            // Runs alongside the thumbnail lookup below, so either result may reach the UI first.
            viewModelScope.launch {
                isFavorite.value = contentService.isFavorite(message)

                if (input.content.mediaType == ContentMediaType.Video) {
                    val caption = contentService.getCaption(message)

                    // formatElapsedTime takes seconds, so 75 becomes "01:15".
                    videoDuration.value = DateUtils.formatElapsedTime(
                        contentService.getVideoDuration(caption)
                    )
                }
            }

            val document = (message.content as TdApi.MessageDocument).document
            // A document without a thumbnail leaves thumbnail null, while the favorite and
            // duration updates still go ahead.
            val encryptedThumbnail = document.thumbnail ?: return@launch
            val thumbnailFile = encryptedThumbnail.file ?: return@launch
            val decodedThumbnail = fileService.getTdFile(thumbnailFile.id)


            // Update thumbnail on UI thread
            viewModelScope.launch {
                thumbnail.value = File(decodedThumbnail.local.path)
            }
        }

        return GalleryItemOutput(
            thumbnail = thumbnail,
            videoDuration = videoDuration,
            isFavorite = isFavorite,
        )
    }
}
