/*
 * Looks up a media item's message, downloads the document's thumbnail through the file service and
 * publishes the local file into Compose state. transform returns the output at once with a null
 * thumbnail, and the loading runs afterwards in viewModelScope, so the layout first shows its
 * placeholder.
 */
package com.solvino.unlim.scenes.viewer.commonMediaView

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.services.chats.ChatsService
import com.solvino.unlim.core.services.file.FileService
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.drinkless.tdlib.TdApi

class CommonMediaViewViewModel @Inject constructor(
    val fileService: FileService,
    val chatsService: ChatsService
) :
    TransformableViewModel<CommonMediaViewInput, CommonMediaViewOutput>() {
    override fun transform(input: CommonMediaViewInput): CommonMediaViewOutput {
        val thumbnailObj: MutableState<File?> = mutableStateOf(null)
        // The work is tied to the view model's lifetime and stops when the view model is cleared.
        viewModelScope.launch {
            val message =
                chatsService.getMessage(Storage.storageId, input.mediaContent.messageId)
            // A missing message or a document without a thumbnail leaves the state null.
            message?.let {
                (message.content as TdApi.MessageDocument).document.thumbnail?.file
                    ?.let {
                        // Each emitted event whose local copy is complete writes its path, and
                        // progress events are ignored.
                        fileService.downloadFile(it.id).collect { fileEvent ->
                            if (fileEvent.local.isDownloadingCompleted) {
                                viewModelScope.launch {
                                    thumbnailObj.value = File(fileEvent.local.path)
                                }
                            }
                        }
                    }
            }
        }


        return CommonMediaViewOutput(
            thumbnail = thumbnailObj
        )
    }
}
