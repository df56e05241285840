/*
 * Resumes the waiting coroutine with the message TDLib returns, or with null for any other reply
 * such as an error object. It neither reads nor changes the message.
 */
package com.solvino.unlim.core.services.content

import kotlinx.coroutines.CancellableContinuation
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi
import kotlin.coroutines.resume

class FaceGroupFetchResultHandler(val cont: CancellableContinuation<TdApi.Message?>) : Client.ResultHandler {
    override fun onResult(`object`: TdApi.Object?) {
        // 825215980 is the TdApi.Message constructor id
        if (`object`?.constructor == 825215980) {
            cont.resume(`object` as TdApi.Message)
        }
        else {
            cont.resume(null)
        }
    }
}
