/*
 * Flips the favorite mark on a fetched message. If the caption contains FAVORITE the mark is
 * removed, otherwise it is added, and the edit's reply goes to FavoriteResultHandler. Unlike the
 * other caption handlers here, a reply that is not a message fails the continuation with an
 * exception instead of resuming with null.
 */
package com.solvino.unlim.core.services.content

import com.solvino.unlim.core.globalClient
import kotlinx.coroutines.CancellableContinuation
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi
import kotlin.coroutines.resumeWithException

class FavoriteToggleHandler(
    private val service: ContentServiceImpl,
    private val storageId: Long,
    val messageId: Long,
    private val cont: CancellableContinuation<TdApi.Message?>
) : Client.ResultHandler {
    override fun onResult(`object`: TdApi.Object?) {
        // 825215980 is the TdApi.Message constructor id
        if (`object`?.constructor == 825215980) {
            val message = `object` as TdApi.Message
            val caption = service.getCaption(message)
            val text =
                if (caption.contains(FAVORITE)) service.removeFavoritesFromCaption(message) else service.addFavoritesToCaption(
                    message
                )
            val editMessage = TdApi.EditMessageCaption(
                storageId, messageId,
                null, text, false
            )
            // The pre-edit message goes along so the continuation can still be resumed if the edit
            // reply is not a message.
            globalClient.send(editMessage, FavoriteResultHandler(cont, message))
        } else {
            // `object` may be null here; Kotlin's nullable toString then gives the text "null".
            cont.resumeWithException(Throwable(`object`.toString()))
        }
    }
}
