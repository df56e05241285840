package com.solvino.core.services

import io.grpc.Channel
import io.grpc.ManagedChannelBuilder

class ServerConn {

    companion object{

        private var channel: Channel? = null

        /**
         * Builds the channel on the first call and returns that same channel afterwards; nothing here shuts channels down.
         */
        @Synchronized
        fun getChannel(): Channel {
            channel?.let { return it }
            val server:ManagedChannelBuilder<*> = ManagedChannelBuilder.forAddress(Constants.HOST, Constants.PORT)

            // TLS is required, so the host must serve gRPC over TLS on this port.
            server.useTransportSecurity()
            return server.build().also { channel = it }

        }
    }
}
