/*
 * Turns an album into tile output whose cover loads in the background. transform returns at once
 * with a null cover state. A coroutine looks up the cover's message in the storage chat, takes the
 * document's thumbnail file, and downloads it. It then sets the state once the download completes.
 */
package com.solvino.unlim.scenes.menus.gallery.album

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.services.chats.ChatsService
import com.solvino.unlim.core.services.content.ContentService
import com.solvino.unlim.core.services.file.FileService
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel
import com.solvino.unlim.scenes.menus.gallery.album.io.AlbumCoverInput
import com.solvino.unlim.scenes.menus.gallery.album.io.AlbumCoverOutput
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.drinkless.tdlib.TdApi

class AlbumCoverViewModel @Inject constructor(
    val fileService: FileService ,
    val contentService: ContentService,
    val chatsService: ChatsService
): TransformableViewModel<AlbumCoverInput, AlbumCoverOutput>(){
    override fun transform(input: AlbumCoverInput): AlbumCoverOutput {
        // A new state is made on each transform call. The background coroutine fills it in after
        // this method has returned.
        val coverImage: MutableState<File?> = mutableStateOf(null)

        viewModelScope.launch(Dispatchers.IO){
            // If there is no cover content, no message, or no thumbnail, the state stays null and
            // the tile shows no image.
            input.album.coverMediaContent?.let { mediaContent ->
               val message =  chatsService.getMessage(
                   chatId = Storage.storageId ,
                   messageId = mediaContent.messageId
               )
                message?.run {
                    // The cover message must hold a document; for any other content, this
                    // unchecked cast throws inside the coroutine.
                    val content : TdApi.MessageDocument = this.content as TdApi.MessageDocument
                    content.document.thumbnail?.file?.id?.run {
                        fileService.downloadFile(this).collect{
                            // Progress emissions are skipped; only a completed download sets the
                            // cover.
                            if(it.local.isDownloadingCompleted) {
                                // The state is written on viewModelScope's main dispatcher rather
                                // than the IO thread.
                                viewModelScope.launch {
                                    coverImage.value =  File(it.local.path)
                                }
                            }
                        }
                    }

                }
            }
        }
        return AlbumCoverOutput(
            coverImage =coverImage ,
            title =input.album.name
        )
    }
}
