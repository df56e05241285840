package com.solvino.unlim.core.services.content

import com.solvino.unlim.core.globalClient
import kotlinx.coroutines.CancellableContinuation
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Asks the client for one message by storage and message id, and resumes cont with the result
 * through RestoreTrashResultHandler.
 */
internal fun ContentServiceImpl.requestRestoredMessage(
    storageId: Long,
    messageId: Long,
    cont: CancellableContinuation<TdApi.Message>
) {
    val handler = object : Client.ResultHandler {
        // Resumes with the edited message, or with the failure for any other result.
        override fun onResult(obj: TdApi.Object) {
            // Constructor id of TdApi.Message
            if (obj.constructor == 825215980) {
                cont.resume(obj as TdApi.Message)
            } else {
                cont.resumeWithException(Exception(obj.toString()))
            }
        }
    }
    // The handler is not sent directly; it goes to RestoreTrashResultHandler together with the
    // ids.
    globalClient.send(TdApi.GetMessage(storageId, messageId), RestoreTrashResultHandler(this, cont, storageId, messageId, handler))
}
