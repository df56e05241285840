/*
 * Builds the state and actions for a screen that labels one media message. On each transform it
 * reads the message's existing labels from its caption and shows the thumbnail. It then runs face
 * recognition on a file: the full document for images, the thumbnail for other media. The output
 * hands Compose state and callbacks to the screen, which can re-run labeling, edit labels and save
 * faces and labels back to the message. Background work runs on IO or Default scopes, and every
 * state write is posted through viewModelScope.
 */
package com.solvino.unlim.scenes.menus.labeler

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.Application
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.repository.main.MainRepository
import com.solvino.unlim.core.services.chats.ChatsService
import com.solvino.unlim.core.services.content.ContentMediaType
import com.solvino.unlim.core.services.content.ContentService
import com.solvino.unlim.core.services.content.FaceContent
import com.solvino.unlim.core.services.file.FileService
import com.solvino.unlim.core.services.search.SearchService
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.drinkless.tdlib.TdApi

class MediaLabelViewModel @Inject constructor(
    val searchService: SearchService,
    val contentService: ContentService,
    val fileService: FileService,
    val chatsService: ChatsService,
    val mainRepository: MainRepository
) : TransformableViewModel<MediaLabelInput, MediaLabelOutput>() {

    /**
     * Created on the first transform call and reused for the initial loading of every later call.
     */
    private val ioScope by lazy { CoroutineScope(Dispatchers.IO) }

    override fun transform(input: MediaLabelInput): MediaLabelOutput {
        // Each call creates fresh state objects, and both the loader and the returned callbacks
        // capture these same instances.
        val labels = SnapshotStateList<String>()
        val detectedFaces = SnapshotStateList<FaceContent>()
        val mediaFile = mutableStateOf<File?>(null)
        val analyzing = mutableStateOf(false)
        val saveInProgress = mutableStateOf(false)
        val isHighRes = mutableStateOf(false)
        ioScope.launch {
            val message = chatsService.getMessage(
                Storage.storageId,
                input.mediaContent.messageId
            ) ?: run { return@launch }
            val document = message.content as TdApi.MessageDocument
            val caption = contentService.getCaption(message)
            val prevLabels = contentService.getLabel(caption)
            // Caption labels replace whatever the list already holds.
            viewModelScope.launch { labels.apply { clear();addAll(prevLabels) } }
            document.document.thumbnail?.file?.id?.also {
                // collect suspends until the download flow ends, so the analysis below starts only
                // after it. Each update that reports a completed download posts its local path as
                // the preview.
                fileService.downloadFile(it).collect {
                    if (it.local.isDownloadingCompleted) {
                        viewModelScope.launch {
                            mediaFile.value = File(it.local.path)
                        }
                    }
                }
            }
            // Images are analyzed in full size, other media through their thumbnail
            val fileToParseId = if (input.mediaContent.mediaType == ContentMediaType.Image) {
                document.document.document?.id
            } else {
                document.document.thumbnail?.file?.id
            }
            if (fileToParseId == null) {
                // With no file id there is nothing to analyze, but isHighRes is still set to true,
                // the same as on the success path.
                viewModelScope.launch { isHighRes.value = true }
                return@launch
            }
            val fileToParse = fileService.getDownloadedFile(
                fileToParseId
            )
            val faces = searchService.getRecognizedFaceInfo(
                fileToParse
            )
            // The analyzed file replaces the preview. For an image, the full-size file supersedes
            // the thumbnail set earlier.
            viewModelScope.launch {
                isHighRes.value = true
                mediaFile.value = fileToParse
                detectedFaces.apply { clear();addAll(faces) }
            }
        }
        return MediaLabelOutput(
            labels = labels,
            mediaFile = mediaFile,
            isHighRes = isHighRes,

            analyzing = analyzing,
            analyzeImage = {
                mediaFile.value?.apply {
                    // When mediaFile is still null, the whole action is skipped and analyzing is
                    // never raised.
                    viewModelScope.launch { analyzing.value = true }
                    CoroutineScope(Dispatchers.Default).launch {
                        // Work starts one second after the call.
                        delay(1000)
                        val lbs =
                            searchService.labelImage(Application.context, this@apply).distinct()
                        val faces = searchService.getRecognizedFaceInfo(
                            this@apply
                        )
                        viewModelScope.launch {
                            // Analysis results replace all labels, including manual and caption
                            // ones. Faces are cleared and refilled in the same block.
                            detectedFaces.apply { clear() }
                            labels.apply { clear();addAll(lbs) }
                            detectedFaces.addAll(faces)
                            analyzing.value = false
                        }
                    }
                }
            },

            removeLabel = { label ->
                viewModelScope.launch { labels.remove(label) }
            },
            addLabel = { new ->
                if (new.isNotEmpty()) {
                    // The duplicate check runs inside the posted block, so it sees the list at
                    // that moment. A new label goes to the front, and an empty string is ignored.
                    viewModelScope.launch {
                        if (!labels.contains(new)) {
                            labels.add(0, new)
                        }
                    }
                }
            },
            detectedFaces = detectedFaces,
            save = {
                viewModelScope.launch { saveInProgress.value = true }
                CoroutineScope(Dispatchers.IO).launch {
                    // Face ids are written first, then labels. If addLabel returns a message, the
                    // repository receives it as updated. saveInProgress resets only after both
                    // calls return.
                    contentService.addFaceIds(
                        detectedFaces.map { it.faceId }, input.mediaContent.messageId
                    )
                    contentService.addLabel(
                        labels, input.mediaContent.messageId
                    )?.let { mainRepository.updateNewMessages(listOf(it)) }
                    viewModelScope.launch { saveInProgress.value = false }
                }

            }, saveInProgress = saveInProgress
        )
    }
}
