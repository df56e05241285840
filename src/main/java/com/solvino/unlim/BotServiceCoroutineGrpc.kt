/*
 * Wraps the generated BotServiceGrpc Java bindings for the single unary getBotIdToMediaShare call
 * in suspend functions. Clients get a BotServiceCoroutineStub from newStub or newStubWithContext,
 * then call getBotIdToMediaShare, which sends an Empty request and suspends until an Id arrives.
 * Servers subclass BotServiceImplBase and override the suspend method. bindService hands gRPC the
 * definition of an inner Java-style delegate, and each callback of that delegate forwards the
 * request to the override. Both sides take the method descriptor from BotServiceGrpc, so names and
 * marshalling stay shared.
 */
package com.solvino.unlim

import com.github.marcoferrer.krotoplus.coroutines.StubDefinition
import com.github.marcoferrer.krotoplus.coroutines.client.clientCallUnary
import com.github.marcoferrer.krotoplus.coroutines.server.ServiceScope
import com.github.marcoferrer.krotoplus.coroutines.server.serverCallUnary
import com.github.marcoferrer.krotoplus.coroutines.server.serverCallUnimplementedUnary
import com.github.marcoferrer.krotoplus.coroutines.withCoroutineContext
import io.grpc.BindableService
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.stub.AbstractStub
import io.grpc.stub.StreamObserver

object BotServiceCoroutineGrpc {

    const val SERVICE_NAME = "com.solvino.unlim.BotService"

    @JvmStatic
    val getBotIdToMediaShareMethod: MethodDescriptor<Empty, Id>
        get() = BotServiceGrpc.getGetBotIdToMediaShareMethod()

    /**
     * Creates a new async stub that supports all call types for the service
     */
    fun newStub(channel: Channel) = BotServiceCoroutineStub.newStub(channel)

    /**
     * Creates a new coroutine stub that suspends while establishing a new
     * call stub.
     */
    suspend fun newStubWithContext(
            channel: Channel
    ) = BotServiceCoroutineStub.newStubWithContext(channel)

    /**
     * The private constructor routes creation through the companion factories or through build,
     * which AbstractStub calls when options such as a deadline yield a new stub.
     */
    class BotServiceCoroutineStub private constructor(
        channel: Channel,
        callOptions: CallOptions = CallOptions.DEFAULT)
        : AbstractStub<BotServiceCoroutineStub>(channel, callOptions) {

        override fun build(channel: Channel, callOptions: CallOptions): BotServiceCoroutineStub =
                BotServiceCoroutineStub(channel, callOptions)

        suspend fun getBotIdToMediaShare(
                request: Empty = Empty.getDefaultInstance()
        ): Id = clientCallUnary(request, BotServiceGrpc.getGetBotIdToMediaShareMethod())

        // Builds the Empty request by applying the block to a fresh builder, then delegates to the
        // request-taking overload.
        suspend inline fun getBotIdToMediaShare(
                block: Empty.Builder.() -> Unit
        ): Id {
            val request = Empty.newBuilder().apply(block).build()
            return getBotIdToMediaShare(request)
        }

        companion object : StubDefinition<BotServiceCoroutineStub> {
            override val serviceName: String = BotServiceCoroutineGrpc.SERVICE_NAME

            /**
             * Creates a new async stub that supports all call types for the service
             */
            override fun newStub(channel: Channel): BotServiceCoroutineStub = BotServiceCoroutineStub(channel)

            /**
             * Creates a new coroutine stub that suspends while establishing a
             * new call stub.
             */
            override suspend fun newStubWithContext(channel: Channel): BotServiceCoroutineStub =
                    BotServiceCoroutineStub(channel).withCoroutineContext()
        }
    }

    abstract class BotServiceImplBase : ServiceScope, BindableService {

        /**
         * One delegate per service instance; as an inner class, its callbacks reach this
         * instance's overridable methods.
         */
        private val delegate = ServiceDelegate()

        /**
         * Unless overridden, answers through the library's unimplemented-call helper for this
         * method descriptor.
         */
        open suspend fun getBotIdToMediaShare(
                @Suppress("UNUSED_PARAMETER") request: Empty): Id = serverCallUnimplementedUnary(BotServiceGrpc.getGetBotIdToMediaShareMethod())

        override fun bindService(): ServerServiceDefinition = delegate.bindService()

        private inner class ServiceDelegate : BotServiceGrpc.BotServiceImplBase() {

            override fun getBotIdToMediaShare(
                    request: Empty,
                    responseObserver: StreamObserver<Id>
            ) = serverCallUnary(BotServiceGrpc.getGetBotIdToMediaShareMethod(), responseObserver) {
                // Calls the outer suspend override, not the delegate's StreamObserver overload.
                getBotIdToMediaShare(request)
            }
        }
    }
}
