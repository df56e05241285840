/*
 * Stands in for a client call by recording what the caller does, then replaying it on a real call
 * made from the channel. Callers must call start, request and sendMessage before halfClose.
 * halfClose creates the real call, starts it with a forwarding listener and sends the buffered
 * request. Replies reach the stored listener through that forwarding listener.
 */
package com.solvino.core.services.client

import android.util.Log

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ForwardingClientCallListener
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status

/**
 * Buffers listener, request count and message, and only opens the real call on [halfClose].
 */
class InterceptedClientCall<ReqT, RespT>(
    private val next: Channel?,
    private val method: MethodDescriptor<ReqT, RespT>,
    private val callOptions: CallOptions
): ClientCall<ReqT, RespT>(){

    /**
     * Holds the sum of every request() count, replayed as a single request on the real call.
     */
    var request:Int = 0
    /**
     * Only the last sent message is kept, and earlier ones are overwritten.
     */
    var message:ReqT?=null
    var listener : ClientCall.Listener<RespT>? = null
    var metadata: Metadata? = null
    /**
     * Stays null until halfClose creates the real call.
     */
    var call:ClientCall<ReqT, RespT>? = null

    /**
     * If the real call exists, it is cancelled. The stored listener gets a CANCELLED close with
     * the given description and cause either way, even before halfClose.
     */
    override fun cancel(message: String?, cause: Throwable?) {
        call?.cancel(message, cause)
        listener?.onClose(Status.CANCELLED.withDescription(message).withCause(cause), Metadata())
    }

    override fun request(numMessages: Int) {
        request += numMessages

        message?.also {
        }
    }

    override fun sendMessage(message: ReqT) {
        this.message.also {
        }
        this.message = message
    }

    /**
     * Nothing goes over the wire here, since the listener and headers are only stored for
     * halfClose.
     */
    override fun start(responseListener: Listener<RespT>?, headers: Metadata?) {
        listener = responseListener
        metadata = headers
    }

    override fun halfClose() {
        startCall(object : ForwardingClientCallListener<RespT>(){

            // Starts as the listener stored by start, and a null one makes delegate() throw
            // IllegalStateException.
            var delegate: Listener<RespT>? = listener

            override fun onReady() {
                delegate = listener
                super.onReady()
            }

            override fun delegate(): Listener<RespT> {
                return delegate ?: throw IllegalStateException()
            }

            override fun onClose(status: Status?, trailers: Metadata?) {

                delegate.also {
                    if(it == null){
                        super.onClose(status, trailers)
                        return
                    }
                }

                delegate = listener

                super.onClose(status, trailers)
            }
        })
    }

    private fun startCall(listener: Listener<RespT>?) {
        try {
            // With a null channel every step below is skipped through the safe calls.
            call = next?.newCall(method, callOptions)

            call?.start(listener, Metadata())
            message?.also {
            }
            call?.request(request)
            @Suppress("UNCHECKED_CAST")
            call?.sendMessage(message as ReqT)
            call?.halfClose()
        }catch (e: Exception){
            Log.e("ClientCall", e.toString())
        }
    }

    override fun isReady(): Boolean {
        return false
    }
}
