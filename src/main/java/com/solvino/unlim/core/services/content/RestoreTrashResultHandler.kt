/*
 * Undoes a trash mark when given a fetched message. If the caption has no TRASH marker, the
 * message is returned directly; otherwise the caption from removeTrashIdToCaption is written back
 * with EditMessageCaption.
 */
package com.solvino.unlim.core.services.content

import com.solvino.unlim.core.globalClient
import kotlinx.coroutines.CancellableContinuation
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The continuation is resumed here only on the early-return and error paths; once an edit is sent,
 * its reply goes to resultHandler, which is left to complete the call.
 */
internal class RestoreTrashResultHandler(private val impl:ContentServiceImpl, private val cont: CancellableContinuation<TdApi.Message>, private val storageId:Long, private val messageId:Long, private val resultHandler:Client.ResultHandler):Client.ResultHandler{
    override fun onResult(result: TdApi.Object?) {
        // Any reply that is not a Message, such as an error object, fails the coroutine with an
        // exception carrying its text.
        when (result!!.constructor) {
            TdApi.Message.CONSTRUCTOR -> {
                val message = result as TdApi.Message
                val caption =
                    impl.getCaption(
                        message
                    )
                // A message that is not in the trash needs no edit, so restoring it has no effect.
                if (!caption.contains(
                        TRASH
                    )
                ) {
                    cont.resume(message)
                } else {
                    val captn =
                        impl.removeTrashIdToCaption(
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
                        ), resultHandler
                    )
                }
            }

            else -> cont.resumeWithException(Exception(result.toString()))
        }
    }
}
