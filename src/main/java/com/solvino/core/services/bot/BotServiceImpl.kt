package com.solvino.core.services.bot

import com.solvino.core.services.ServerConn
import com.solvino.core.services.client.Client
import com.solvino.unlim.BotServiceCoroutineGrpc
import com.solvino.unlim.Empty
import com.solvino.unlim.Id

import io.grpc.CallOptions
import io.grpc.ClientCall
import io.grpc.Metadata

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

class BotServiceImpl: BotService {

    val client:Client = Client.getInstance()

    /**
     * Resumes only from onMessage; a call that closes without a message leaves the coroutine
     * suspended until cancelled.
     */
    override suspend fun getBotIdToMediaShare(): String = suspendCancellableCoroutine {
            continuation ->

        val responseListener: ClientCall.Listener<Id> = object : ClientCall.Listener<Id>(){

            override fun onMessage(message: Id) {
                super.onMessage(message)
                continuation.resume(message.id)
            }
        }

        val request = Empty.newBuilder().build()
        // Goes through Client, so nothing is sent on the wire until halfClose below.
        val callable =
            client.interceptCall(BotServiceCoroutineGrpc.getBotIdToMediaShareMethod, CallOptions.DEFAULT, ServerConn.getChannel())
        // Order matters: start, request, sendMessage, then halfClose, which actually opens the
        // call.
        callable.start(responseListener, Metadata())
        callable.request(1)
        callable.sendMessage(request)
        callable.halfClose()
    }
}
