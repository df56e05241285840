/*
 * Starts the labeling chain by fetching the message from Storage.storageId. LabelCaptionHandler
 * gets the reply, and LabelFetchResultHandler receives the edit's reply. Whichever path runs
 * resumes the same continuation once.
 */
package com.solvino.unlim.core.services.content

import com.solvino.unlim.core.globalClient
import com.solvino.unlim.core.repository.Storage
import kotlinx.coroutines.CancellableContinuation
import org.drinkless.tdlib.TdApi

class LabelCoroutine(val messageId: Long, val cont: CancellableContinuation<TdApi.Message?>, val labels: List<String>, val service: ContentServiceImpl) {
    fun run() {
        val resultHandler = LabelFetchResultHandler(cont)

        val function = TdApi.GetMessage(Storage.storageId, messageId)
        globalClient.send(function, LabelCaptionHandler(labels, messageId, service, resultHandler, cont))
    }
}
