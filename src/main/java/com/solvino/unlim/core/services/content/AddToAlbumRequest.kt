/*
 * Reads a stored message by chat and message id and passes the reply to an AlbumCaptionHandler,
 * together with a fallback handler and the caller's continuation for the album step.
 */
package com.solvino.unlim.core.services.content

import com.solvino.unlim.core.globalClient
import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.services.albums.Album
import kotlinx.coroutines.CancellableContinuation
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi
import kotlin.coroutines.resume

internal fun addToAlbumRequest(
    storageId: Long,
    content: MediaContent,
    cont: CancellableContinuation<TdApi.Message?>,
    impl: ContentServiceImpl,
    album: Album
) {
    // Resumes with the message when the reply is a Message and with null for any other reply, so a
    // failure reaches the caller as null rather than an exception.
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
    globalClient.send(TdApi.GetMessage(storageId, content.messageId), AlbumCaptionHandler(impl, album, storageId, content, resultHandler, cont))
}
