/*
 * Completes a favorite toggle with the edited message. If the edit reply is not a message, it
 * resumes with the message as fetched before the edit, so this continuation never receives null.
 */
package com.solvino.unlim.core.services.content

import kotlinx.coroutines.CancellableContinuation
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi
import kotlin.coroutines.resume

class FavoriteResultHandler(private val cont: CancellableContinuation<TdApi.Message?>, private val message: TdApi.Message) :
    Client.ResultHandler {
    override fun onResult(`object`: TdApi.Object?) {
        // 825215980 is the TdApi.Message constructor id
        if (`object`?.constructor == 825215980) {
            cont.resume(`object` as TdApi.Message)
        } else {
            cont.resume(message)
        }
    }
}
