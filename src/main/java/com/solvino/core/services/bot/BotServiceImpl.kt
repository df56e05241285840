/*
 * Fetches a bot id as a suspend call by driving one unary gRPC call by hand. The call goes through
 * the shared Client interceptor onto the shared channel, and a listener turns the reply or close
 * status into the coroutine's result.
 */
package com.solvino.core.services.bot

import com.solvino.core.services.ServerConn
import com.solvino.core.services.client.Client
import com.solvino.unlim.BotServiceCoroutineGrpc
import com.solvino.unlim.Empty
import com.solvino.unlim.Id

import io.grpc.CallOptions
import io.grpc.ClientCall
import io.grpc.Metadata
import io.grpc.Status

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

class BotServiceImpl: BotService {

    /**
     * This is the one process-wide interceptor instance, which the media share service also uses.
     */
    val client:Client = Client.getInstance()

    /**
     * Resumes from onMessage; a call that closes without a message fails with its close
     * status.
     */
    override suspend fun getBotIdToMediaShare(): String = suspendCancellableCoroutine {
            continuation ->

        val responseListener: ClientCall.Listener<Id> = object : ClientCall.Listener<Id>(){

            override fun onMessage(message: Id) {
                super.onMessage(message)
                continuation.resume(message.id)
            }

            override fun onClose(status: Status, trailers: Metadata) {
                super.onClose(status, trailers)
                // The isActive check stops a second resume once onMessage has already completed
                // the coroutine.
                if (continuation.isActive) {
                    continuation.resumeWithException(status.asRuntimeException(trailers))
                }
            }
        }

        // The request is an empty message because the method takes no input.
        val request = Empty.newBuilder().build()
        val callable =
            client.interceptCall(BotServiceCoroutineGrpc.getBotIdToMediaShareMethod, CallOptions.DEFAULT, ServerConn.getChannel())
        // halfClose must come last, because the intercepted call only opens the real call there,
        // using what these steps buffered.
        callable.start(responseListener, Metadata())
        callable.request(1)
        callable.sendMessage(request)
        callable.halfClose()
    }
}
