/*
 * Moves a stored file to another directory path by rewriting its caption in two chained calls:
 * GetMessage reads the current caption, then EditMessageCaption writes the result of
 * changeCaptionDirectory. The coroutine resumes with the edited message, or fails with a Throwable
 * holding the reply text if either step returns something other than a Message.
 */
package com.solvino.unlim.core.services.content

import com.solvino.unlim.core.globalClient
import kotlinx.coroutines.CancellableContinuation
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal fun moveFileToPathRequest(
    storageId: Long,
    messageId: Long,
    cont: CancellableContinuation<TdApi.Message>,
    impl: ContentServiceImpl,
    path: String
) {
    // Final step of the chain: it receives the reply to the caption edit and completes the
    // continuation.
    val moveFileToPathResultHandler =
        object :
            Client.ResultHandler {
            override fun onResult(result: TdApi.Object?) {
                when (result!!.constructor) {
                    TdApi.Message.CONSTRUCTOR -> {
                        cont.resume(result as TdApi.Message)
                    }

                    else -> cont.resumeWithException(Throwable(result.toString()))
                }
            }
        }
    // First step: the new caption can only be built once the current one is known, so the edit is
    // sent from inside this handler rather than alongside GetMessage.
    val addTofileToPathResultHandler =
        object :
            Client.ResultHandler {
            override fun onResult(result: TdApi.Object) {
                when (result.constructor) {
                    TdApi.Message.CONSTRUCTOR -> {
                        val caption = impl.getCaption(result as TdApi.Message)
                        // The edit targets the messageId argument rather than the id read from the
                        // fetched message, and its reply goes to the final handler above.
                        globalClient.send(
                            TdApi.EditMessageCaption(
                                storageId,
                                messageId,
                                null,
                                impl.changeCaptionDirectory(
                                    caption,
                                    path
                                ),
                                false
                            ), moveFileToPathResultHandler
                        )
                    }

                    else -> cont.resumeWithException(Throwable(result.toString()))
                }
            }
        }
    globalClient.send(
        TdApi.GetMessage(
            storageId,
            messageId
        ), addTofileToPathResultHandler
    )
}
