/*
 * Marks a stored message as trashed by adding a trash id to its caption. It fetches the message
 * and leaves it unchanged if the caption already holds TRASH; otherwise it writes the caption from
 * addTrashIdToCaption with EditMessageCaption. Unlike the move-to-path flow, every failure resumes
 * the coroutine with null instead of throwing.
 */
package com.solvino.unlim.core.services.content

import com.solvino.unlim.core.globalClient
import kotlinx.coroutines.CancellableContinuation
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi
import kotlin.coroutines.resume

internal fun moveToTrashRequest(
    storageId: Long,
    messageId: Long,
    cont: CancellableContinuation<TdApi.Message?>,
    impl:ContentServiceImpl
){
    // Handles the reply to the edit: the updated message on success, null for any other reply
    // object.
    val moveToTrashResultHandler =
        object :
            Client.ResultHandler {
            override fun onResult(result: TdApi.Object?) {
                when (result!!.constructor) {
                    TdApi.Message.CONSTRUCTOR -> {
                        cont.resume(result as TdApi.Message)
                    }

                    else -> {
                        cont.resume(null)
                    }
                }
            }
        }
    val addIdToTrashResultHandler =
        object :
            Client.ResultHandler {
            override fun onResult(result: TdApi.Object) {
                when (result.constructor) {
                    TdApi.Message.CONSTRUCTOR -> {
                        val message = result as TdApi.Message
                        val caption =
                            impl.getCaption(
                                message
                            )
                        // An already trashed message is returned as it is, so a second call does
                        // not add another trash id; the return keeps the edit below from also
                        // resuming the continuation.
                        if (caption.contains(
                                TRASH
                            )
                        ) {
                            cont.resume(message)
                            return
                        }
                        val captn =
                            impl.addTrashIdToCaption(
                                storageId,
                                message
                            )
                        globalClient.send(
                            TdApi.EditMessageCaption(
                                storageId,
                                messageId,
                                null,
                                captn,
                                false
                            ), moveToTrashResultHandler
                        )
                    }

                    else -> {
                        cont.resume(null)
                    }
                }
            }
        }
    // Nothing is edited until this fetch has shown the current caption.
    globalClient.send(TdApi.GetMessage(storageId, messageId), addIdToTrashResultHandler)
}
