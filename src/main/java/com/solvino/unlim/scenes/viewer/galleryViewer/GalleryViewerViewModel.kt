/*
 * Builds the state and actions behind a full-screen gallery viewer over a list of stored media
 * items. transform copies input.from into a Compose state list and watches the focused position
 * with snapshotFlow. When the item at that position changes, the first flow publishes it and loads
 * its TDLib message, and a second flow on that message refreshes the favorite and trash flags,
 * metadata, labels and detected faces. The returned action lambdas act on whatever item sits at
 * input.focusOnMediaPosition when they run, and the trash, delete and restore actions raise the
 * shared mediaUnderProcessing flag around their repository call.
 */
package com.solvino.unlim.scenes.viewer.galleryViewer

import android.widget.Toast
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.repository.main.MainRepository
import com.solvino.unlim.core.services.chats.ChatsService
import com.solvino.unlim.core.services.content.ContentService
import com.solvino.unlim.core.services.content.FaceContent
import com.solvino.unlim.core.services.content.TRASH
import com.solvino.unlim.core.services.file.FileService
import com.solvino.unlim.core.services.search.SearchService
import com.solvino.unlim.core.services.storage.StorageDataLocation
import com.solvino.unlim.core.services.storage.StorageService
import com.solvino.unlim.core.utils.time.converter.humanReadableByteCountSI
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel
import com.solvino.unlim.router.Router
import com.solvino.unlim.scenes.main.MainActivity
import com.solvino.unlim.scenes.viewer.galleryViewer.io.GalleryViewerInput
import com.solvino.unlim.scenes.viewer.galleryViewer.io.GalleryViewerOutput
import com.solvino.unlim.scenes.viewer.galleryViewer.io.MediaMetadata
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.drinkless.tdlib.TdApi.Message
import org.drinkless.tdlib.TdApi.MessageDocument

/**
 * Each call to transform creates a new set of state holders and flows, all launched in
 * viewModelScope, so the returned output lives as long as this view model.
 */
class GalleryViewerViewModel @Inject constructor(
    val fileService: FileService,
    val contentService: ContentService,
    val chatsService: ChatsService,
    val mainRepository: MainRepository,
    val storageService: StorageService,
    val searchService: SearchService
) : TransformableViewModel<GalleryViewerInput, GalleryViewerOutput>() {

    /**
     * Created on first use and used only by addToFavorites. It has no parent job, so its
     * coroutines are not cancelled when viewModelScope is.
     */
    private val ioScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.IO) }

    /**
     * The pattern gives the weekday, month, day and four-digit year, then 24-hour time after a
     * dash, in the device's default locale.
     */
    private val dateTimeFormatter = SimpleDateFormat("EEE, MMM d, yyyy - HH:mm", Locale.getDefault())

    /**
     * Parses face ids from the message caption and keeps only those entries of the search
     * service's current faceContents value whose faceId is among them. Faces not yet present in
     * faceContents are not returned, and an empty id list gives an empty result.
     */
    private suspend fun detectFaceContents(message: Message): List<FaceContent> {
        val faceIds = contentService.getFaceIds(contentService.getCaption(message))

        return searchService.faceContents.value.filter {
            faceIds.contains(it.faceId)
        }
    }

    override fun transform(input: GalleryViewerInput): GalleryViewerOutput {
        val detectedFaces = mutableStateListOf<FaceContent>()
        val currentMediaContent = mutableStateOf(input.mediaContent)
        val currentMessage = mutableStateOf<Message?>(null)
        val annotations = mutableStateListOf<String>()
        // Holds three empty strings until the second flow loads the first message.
        val mediaMetadata = mutableStateOf(MediaMetadata("", "", ""))
        // Seeded from the input media's caption so the favorite state is known before the message
        // loads. The message-based flow replaces it later.
        val isFavorite = mutableStateOf(contentService.isFavorite(input.mediaContent.caption))
        // Set to true while moveToTrash, delete or restoreTrash runs, and exposed to the UI as
        // deleting.
        val mediaUnderProcessing = mutableStateOf(false)
        // This is a local copy of input.from. Removing an item shifts the later items down, so the
        // same focused index then points at the next item.
        val mediaList = mutableStateListOf<MediaContent>().apply { viewModelScope.launch { addAll(input.from) } }
        // The initial trash flag comes from the caption of the item at the focused position, which
        // is converted with toInt to index the list.
        val isItemFromTrash =
            mutableStateOf(mediaList[input.focusOnMediaPosition.value.toInt()].caption.contains(TRASH))

        // Re-runs whenever the item shown at the focused position changes (the page changes, or
        // the item there is trashed, deleted or restored out of mediaList), keeping
        // currentMediaContent and currentMessage in step with the item the user sees.
        snapshotFlow { mediaList.getOrNull(input.focusOnMediaPosition.value.toInt()) }
            .onEach { focusedMedia ->
                focusedMedia?.run {
                    // The content is published first and the message follows once getMessage
                    // returns. A null result leaves currentMessage holding the previous item's
                    // message.
                    viewModelScope.launch {
                        currentMediaContent.value = this@run
                    }
                    chatsService.getMessage(Storage.storageId, messageId)?.let { message ->
                        viewModelScope.launch {
                            currentMessage.value = message
                        }
                    }
                }
            }
            .launchIn(viewModelScope)

        // Every derived field is rebuilt from the message itself rather than from the
        // MediaContent, so it reflects the message's current caption.
        snapshotFlow { currentMessage.value }.onEach { message ->
            message?.apply {
                // The content must be a MessageDocument, or this cast throws.
                val messageContent = content as MessageDocument
                isFavorite.value = contentService.isFavorite(this)
                isItemFromTrash.value = contentService.isTrash(this)
                val time = dateTimeFormatter.format(contentService.getMediaContentTime(this))
                // document.document is the stored file. Its size in bytes is turned into text with
                // SI units.
                val size = messageContent.document.document.size.humanReadableByteCountSI()
                // The file name fills the caption slot of MediaMetadata.
                val caption = messageContent.document.fileName
                mediaMetadata.value = MediaMetadata(time, size, caption)
                // The list is cleared first so labels from the previous item do not remain.
                annotations.clear()
                annotations.addAll(contentService.getLabel(contentService.getCaption(this)))

                // Face matching runs on the IO dispatcher. The result is written back through
                // viewModelScope, clearing first so each message replaces the previous faces.
                CoroutineScope(Dispatchers.IO).launch {
                    val faceContents = detectFaceContents(message)
                    viewModelScope.launch {
                        detectedFaces.clear()
                        detectedFaces.addAll(faceContents)
                    }
                }
            }
        }.launchIn(viewModelScope)


        // Each action reads mediaList at the focused index when it runs, not when transform was
        // called.
        return GalleryViewerOutput(
            isFavorite = isFavorite,
            addToFavorites = {
                ioScope.launch {
                    // The index is read inside the IO coroutine, so the item chosen is the one
                    // focused when the coroutine starts.
                    val mediaContent = mediaList[input.focusOnMediaPosition.value.toInt()]
                    // The repository returns the resulting favorite state, and that value, not a
                    // local toggle, is written to isFavorite.
                    val newState = mainRepository.addOrRemoveFavorite(mediaContent)

                    viewModelScope.launch {
                        isFavorite.value = newState
                    }
                }
            },
            addToAlbum = {
                Router.openAlbumPicker(
                    selectedContent = arrayListOf(
                        mediaList[input.focusOnMediaPosition.value.toInt()]
                    ),
                    done = {
                        MainActivity.onBackPressedDispatcher.onBackPressed()
                    },
                    onDismiss = {

                    }
                )
            },
            moveToTrash = {
                viewModelScope.launch {
                    // The flag is raised before the repository call and cleared after the item is
                    // removed. remove drops the item by equality, so the next item moves into the
                    // focused index and the first flow loads it.
                    mediaUnderProcessing.value = true
                    mediaList[input.focusOnMediaPosition.value.toInt()].apply {
                        mainRepository.moveToTrash(arrayListOf(this))
                        mediaList.remove(this)
                    }
                    mediaUnderProcessing.value = false
                }
            },
            delete = {
                viewModelScope.launch {
                    // Follows the same order as moveToTrash, but calls deleteContent, so the item
                    // leaves this list once deletion returns.
                    mediaUnderProcessing.value = true
                    mediaList[input.focusOnMediaPosition.value.toInt()].apply {
                        mainRepository.deleteContent(arrayListOf(this))
                        mediaList.remove(this)
                    }
                    mediaUnderProcessing.value = false
                }
            },
            deleting = mediaUnderProcessing,
            mediaList = mediaList,
            isItemFromTrash = isItemFromTrash,
            restoreTrash = {
                viewModelScope.launch {
                    // A restored item also leaves this list, so a trash view keeps only items that
                    // are still trashed.
                    mediaUnderProcessing.value = true
                    mediaList[input.focusOnMediaPosition.value.toInt()].apply {
                        mainRepository.restoreTrash(arrayListOf(this))
                        mediaList.remove(this)
                    }
                    mediaUnderProcessing.value = false
                }
            },
            saveFile = {
                viewModelScope.launch {
                    // Downloads the focused item's document file to the Media storage location
                    // under its original file name. Nothing happens if its message cannot be
                    // found.
                    mediaList[input.focusOnMediaPosition.value.toInt()].apply {
                        chatsService.getMessage(Storage.storageId, messageId)?.let { message ->
                            val document = message.content as MessageDocument
                            val fileId = document.document.document.id
                            storageService.downloadFile(
                                context = Application.context,
                                fileId = fileId,
                                storageDataLocation = StorageDataLocation.Media,
                                fileName = document.document.fileName,
                            )
                        }
                    }
                }
            },
            mediaMetadata = mediaMetadata,
            labels = annotations,
            currentMediaContent = currentMediaContent,
            detectedFaces = detectedFaces,
            openWith = {
                viewModelScope.launch {
                    mediaList[input.focusOnMediaPosition.value.toInt()].apply {
                        chatsService.getMessage(Storage.storageId, messageId)?.let { message ->
                            val document = message.content as MessageDocument
                            // Opening needs a completed local download. Otherwise a short toast
                            // shows the download-required string.
                            if (document.document.document.local.isDownloadingCompleted) {
                                storageService.openFile(
                                    Application.context,
                                    document.document.document
                                )
                            } else {
                                Toast.makeText(
                                    Application.context,
                                    Application.context
                                        .getResources()
                                        .getString(R.string.gallery_viewver_download_required),
                                    Toast.LENGTH_SHORT,
                                ).show()
                            }
                        }
                    }
                }
            },
            share = {
                viewModelScope.launch {
                    mediaList[input.focusOnMediaPosition.value.toInt()].apply {
                        chatsService.getMessage(Storage.storageId, messageId)?.let { message ->
                            val document = message.content as MessageDocument
                            // As in openWith, sharing goes ahead only when the local copy has
                            // finished downloading. Otherwise the same toast is shown.
                            if (document.document.document.local.isDownloadingCompleted) {
                                storageService.shareFile(
                                    Application.context,
                                    document.document.document
                                )
                            } else {
                                Toast.makeText(
                                    Application.context,
                                    Application.context
                                        .resources
                                        .getString(R.string.gallery_viewver_download_required),
                                    Toast.LENGTH_SHORT,
                                ).show()
                            }
                        }
                    }
                }
            }
        )
    }
}
