/*
 * Starts the face-id chain by fetching the stored message by id. AddFaceIdsCaptionHandler gets
 * that reply, and AddFaceIdsFetchResultHandler is prepared to receive the reply to any caption
 * edit. Both resume the same continuation.
 */
package com.solvino.unlim.core.services.content

import com.solvino.unlim.core.globalClient
import com.solvino.unlim.core.repository.Storage
import kotlinx.coroutines.CancellableContinuation
import org.drinkless.tdlib.TdApi

class AddFaceIdsCoroutine(
    val messageId: Long,
    val cont: CancellableContinuation<TdApi.Message?>,
    val service: ContentServiceImpl,
    val faceIds: List<String>
) {
    fun run() {
        val resultHandler = AddFaceIdsFetchResultHandler(cont)

        val function = TdApi.GetMessage(Storage.storageId, messageId)
        globalClient.send(function, AddFaceIdsCaptionHandler(service, faceIds, cont, messageId, resultHandler))
    }
}
