package com.solvino.core.services

import io.grpc.Channel
import io.grpc.ManagedChannelBuilder

class ServerConn {

    companion object{

        /**
         * Builds a new channel on every call; nothing here shuts channels down.
         */
        fun getChannel(): Channel {
            val server:ManagedChannelBuilder<*> = ManagedChannelBuilder.forAddress(Constants.HOST, Constants.PORT)

            // TLS is required, so the host must serve gRPC over TLS on this port.
            server.useTransportSecurity()
            return server.build()

        }
    }
}
