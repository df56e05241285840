/*
 * Builds the model for one album row, whose cover image arrives later. transform returns at once
 * with a null cover state. A coroutine in the view model scope then looks up the album's cover
 * message and downloads its document thumbnail. When the download finishes, it fills in the state.
 */
package com.solvino.unlim.scenes.pickers.albumPicker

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

class AlbumPickerItemViewModel @Inject constructor(
    val chatsService: ChatsService,
    val fileService: FileService
)
    : TransformableViewModel<AlbumPickerItemInput, AlbumPickerItemOutput>(){

    override fun transform(input: AlbumPickerItemInput): AlbumPickerItemOutput {

        val cover = mutableStateOf<File?>(null)

        viewModelScope.launch {

            // If the cover content, the message or the thumbnail is missing, the coroutine ends
            // and the cover stays null.
            val coverMediaContent = input.album.coverMediaContent ?: return@launch

            val message = chatsService.getMessage(Storage.storageId, coverMediaContent.messageId) ?: return@launch
            val content = message.content as TdApi.MessageDocument
            val file = content.document.thumbnail?.file ?: return@launch

            fileService.downloadFile(file.id).collect{

                // Progress emissions are skipped. Only a finished download sets the cover, using
                // its local path.
                if(it.local.isDownloadingCompleted){
                    viewModelScope.launch {
                        cover.value = File(it.local.path)
                    }
                }

            }

        }


        return AlbumPickerItemOutput(
            album = input.album,
            cover = cover
        )
    }
}
