/*
 * Hands out one shared interceptor that answers each intercepted call with an
 * InterceptedClientCall over the given channel. The real call is only created later by that
 * wrapper.
 */
package com.solvino.core.services.client

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.MethodDescriptor

class Client : ClientInterceptor {

    override fun <ReqT : Any?, RespT : Any?> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel
    ): ClientCall<ReqT, RespT> {

        return InterceptedClientCall(next, method, callOptions)
    }

    companion object{
        private var inst: Client? = null

        /**
         * Creates the instance on first use and returns that same one after.
         */
        fun getInstance() : Client {
            if(inst== null) {
                inst=Client()
            }

            return inst!!
        }
    }
}
