/*
 * Checks a fetched message's caption for the requested face ids and resumes the caller straight
 * away when all are already present. When any are missing, it sends a caption edit and hands the
 * reply to resultHandler, which must then resume the same continuation. This handler does not
 * resume it on that path. Any reply that is not a message resumes with null.
 */
package com.solvino.unlim.core.services.content

import com.solvino.unlim.core.globalClient
import com.solvino.unlim.core.repository.Storage
import kotlinx.coroutines.CancellableContinuation
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi
import kotlin.coroutines.resume

class AddFaceIdsCaptionHandler(val service: ContentServiceImpl, val faceIds: List<String>, val cont: CancellableContinuation<TdApi.Message?>, val messageId: Long, val resultHandler: Client.ResultHandler) : Client.ResultHandler {
    override fun onResult(`object`: TdApi.Object?) {
        // 825215980 is the TdApi.Message constructor id
        if (`object`?.constructor == 825215980) {
            val message = `object` as TdApi.Message
            val caption = service.getCaption(message)
            val captionFaceIds = service.getFaceIds(caption)
            // An empty list counts as satisfied. For example, faceIds ["a","b"] against a caption
            // holding only "a" fails the all check and goes to the edit.
            if (faceIds.isEmpty() || faceIds.all { captionFaceIds.contains(it) }) {
                cont.resume(message)
            } else {
                // ["a","b"] joins to "a , b". The string is empty only when the list is a single
                // empty id, and then the message is returned without an edit.
                val faceIdsString = faceIds
                    .joinToString(" , ")
                if (faceIdsString.isNotEmpty()) {
                    val editMessage = TdApi.EditMessageCaption(Storage.storageId, messageId,
                        null, service.addFaceIdsToCaption(message, faceIdsString), false)
                    globalClient.send(editMessage, resultHandler)
                } else {
                    cont.resume(message)
                }
            }
        }
        else {
            cont.resume(null)
        }
    }
}
