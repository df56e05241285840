/*
 * Begins a favorite toggle by fetching the message from storageId. FavoriteToggleHandler then
 * edits the caption and resumes the continuation once the edit is answered.
 */
package com.solvino.unlim.core.services.content

import com.solvino.unlim.core.globalClient
import kotlinx.coroutines.CancellableContinuation
import org.drinkless.tdlib.TdApi

class FavoriteCoroutine(private val storageId: Long, val messageId: Long, private val service: ContentServiceImpl, private val cont: CancellableContinuation<TdApi.Message?>
) {
    fun run() {
        globalClient.send(TdApi.GetMessage(storageId, messageId),
            FavoriteToggleHandler(
                service, storageId, messageId,
                cont
            )
        )
    }
}
