package com.solvino.unlim.core.services.content

import com.solvino.unlim.core.globalClient
import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.services.albums.Album
import kotlinx.coroutines.CancellableContinuation
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi
import kotlin.coroutines.resume

/**
 * Fetches the message, then rewrites its caption with the album tag; cont resumes once, from
 * whichever handler ends the chain.
 */
internal fun addToAlbumRequest(
    storageId: Long,
    content: MediaContent,
    cont: CancellableContinuation<TdApi.Message?>,
    impl: ContentServiceImpl,
    album: Album
) {
    val resultHandler = Client.ResultHandler { objectResult ->
        when (objectResult.constructor) {
            TdApi.Message.CONSTRUCTOR -> {
                cont.resume(objectResult as TdApi.Message?)
            }

            else -> {
                cont.resume(null)
            }
        }
    }
    // GetMessage goes first because the new caption is built from the current one.
    globalClient.send(TdApi.GetMessage(storageId, content.messageId), AddToAlbumResultHandler(impl, album, storageId, content, resultHandler, cont))
}

/**
 * Second step of the album chain: gets the fetched message and sends the caption edit, whose
 * result reaches resultHandler.
 */
internal class AddToAlbumResultHandler(private val impl: ContentServiceImpl, private val album: Album, private val storageId: Long, private val content: MediaContent, private val resultHandler: Client.ResultHandler, private val cont: CancellableContinuation<TdApi.Message?>):Client.ResultHandler{
    override fun onResult(messageObj: TdApi.Object?) {
        // A null result throws here and leaves cont unresumed.
        when (messageObj!!.constructor) {
            TdApi.Message.CONSTRUCTOR -> {
                val message = messageObj as TdApi.Message
                val caption = impl.getCaption(message)
                // Tags the caption with the album id and uuid
                if (!caption.contains(LABELPREFIXANDSUFFIX)) {
                    globalClient.send(
                        TdApi.EditMessageCaption(
                            storageId, content.messageId, null,
                            TdApi.FormattedText("${caption}\n①${album.id.toString()},${album.uuid} ①", arrayOf()),
                            false
                        ), resultHandler
                    )
                }else{
                    // An existing tag is stripped of its ① markers only; its old id and uuid text
                    // stays in the caption and the new tag is appended after it.
                    var caption =
                        caption.replace("①", "")
                    caption += " ①${album.id.toString()},${album.uuid} ① "
                    globalClient.send(
                        TdApi.EditMessageCaption(
                            storageId, content.messageId, null,
                            TdApi.FormattedText(caption, arrayOf()),
                            false
                        ), resultHandler
                    )
                }
            }

            else -> cont.resume(null)
        }
    }
}
