/*
 * Adds labels to a fetched message's caption. The labels are joined into one string and sent as a
 * single caption edit, whose reply resumes the continuation through resultHandler. An empty label
 * list skips the edit and resumes with the unchanged message. Any reply that is not a message
 * resumes with null.
 */
package com.solvino.unlim.core.services.content

import com.solvino.unlim.core.globalClient
import com.solvino.unlim.core.repository.Storage
import kotlinx.coroutines.CancellableContinuation
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi
import kotlin.coroutines.resume

class LabelCaptionHandler(
    val labels: List<String>,
    val messageId: Long,
    private val service: ContentServiceImpl,
    val resultHandler: Client.ResultHandler,
    val cont: CancellableContinuation<TdApi.Message?>
) : Client.ResultHandler {
    override fun onResult(`object`: TdApi.Object?) {
        // 825215980 is the TdApi.Message constructor id
        if (`object`?.constructor == 825215980) {
            val message = `object` as TdApi.Message
            // For example, ["cat","dog"] becomes "cat , dog", and an empty list becomes "". No
            // check is made against labels already in the caption.
            val labelsString = labels
                .joinToString(" , ")
            if (labelsString.isNotEmpty()) {
                globalClient.send(
                    TdApi.EditMessageCaption(
                        Storage.storageId, messageId,
                        null, service.addLabelToCaption(message, labelsString), false
                    ), resultHandler
                )
            } else {
                cont.resume(message)
            }

        } else {
            cont.resume(null)
        }
    }
}
