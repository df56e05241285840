package com.solvino.unlim

import com.github.marcoferrer.krotoplus.coroutines.StubDefinition
import com.github.marcoferrer.krotoplus.coroutines.withCoroutineContext
import com.github.marcoferrer.krotoplus.coroutines.client.clientCallUnary
import com.github.marcoferrer.krotoplus.coroutines.server.ServiceScope
import com.github.marcoferrer.krotoplus.coroutines.server.serverCallUnary
import com.github.marcoferrer.krotoplus.coroutines.server.serverCallUnimplementedUnary

import io.grpc.BindableService
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.stub.AbstractStub
import io.grpc.stub.StreamObserver

object UserAlbumsCoroutineGrpc {

    const val SERVICE_NAME: String = "com.solvino.unlim.UserAlbums"

    /**
     * Each descriptor getter forwards to UserAlbumsGrpc on every read, so client and server here
     * share the same descriptor instance.
     */
    @JvmStatic
    val getUserAlbumsMethod: MethodDescriptor<UserAlbumRequest, UserAlbumResponse>
        get() = UserAlbumsGrpc.getGetUserAlbumsMethod()

    @JvmStatic
    val createNewAlbumMethod: MethodDescriptor<NewAlbumRequest, NewAlbumResponse>
        get() = UserAlbumsGrpc.getCreateNewAlbumMethod()

    @JvmStatic
    val deleteAlbumMethod: MethodDescriptor<DeleteAlbumRequest, DeleteAlbumResponse>
        get() = UserAlbumsGrpc.getDeleteAlbumMethod()

    /** Creates a new Coroutine Gprc Stub */
    fun newStub(channel: Channel): UserAlbumsCoroutineStub {
        // Same as UserAlbumsCoroutineStub.newStub; exposed on the outer object so callers need not
        // reach into the companion.
        return UserAlbumsCoroutineStub.newStub(channel)
    }

    /** Creates a new Coroutine Gprc Stub with a Grpc CoroutineContext */
    suspend fun newStubWithContext(channel: Channel): UserAlbumsCoroutineStub {
        // Must be called from a coroutine, because the stub picks up the caller's coroutine
        // context.
        return UserAlbumsCoroutineStub.newStubWithContext(channel)
    }

    // CoroutineStub for UserAlbums
    class UserAlbumsCoroutineStub private constructor(
            channel: Channel,
            callOptions: CallOptions = CallOptions.DEFAULT
    ): AbstractStub<UserAlbumsCoroutineStub>(channel, callOptions) {

        /** Returns a new instance of UserAlbumsCoroutineStub configured with the provided channel and call options */
        override fun build(channel: Channel, callOptions: CallOptions): UserAlbumsCoroutineStub {
            // AbstractStub calls build whenever channel or call options change, so each with* call
            // returns a new stub and leaves this one unchanged.
            return UserAlbumsCoroutineStub(channel, callOptions)
        }

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes
         * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
         * [StatusException] or [StatusRuntimeException] is thrown.  If this coroutine is cancelled,
         * the RPC is also cancelled with the corresponding exception as a cause.
         *
         * @param request The request for the RPC.
         * @return The response from the RPC.
         */
        suspend fun getUserAlbums(request: UserAlbumRequest = UserAlbumRequest.getDefaultInstance()): UserAlbumResponse {
            // Omitting the request sends the default instance, i.e. a message with every field
            // unset.
            return clientCallUnary(
                    request,
                    UserAlbumsGrpc.getGetUserAlbumsMethod()
            )
        }

        /** Construct [UserAlbumRequest] using its builder */
        suspend inline fun getUserAlbums(block: UserAlbumRequest.Builder.() -> Unit): UserAlbumResponse {
            // The block runs on a fresh builder, so fields it does not set keep their proto
            // defaults; build() checks the message before it is sent.
            val request = UserAlbumRequest.newBuilder().apply { block() }.build()
            return getUserAlbums(request)
        }

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes
         * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
         * [StatusException] or [StatusRuntimeException] is thrown.  If this coroutine is cancelled,
         * the RPC is also cancelled with the corresponding exception as a cause.
         *
         * @param request The request for the RPC.
         * @return The response from the RPC.
         */
        suspend fun createNewAlbum(request: NewAlbumRequest = NewAlbumRequest.getDefaultInstance()): NewAlbumResponse {
            // As with getUserAlbums, calling with no argument sends an all-default
            // NewAlbumRequest.
            return clientCallUnary(
                    request,
                    UserAlbumsGrpc.getCreateNewAlbumMethod()
            )
        }

        /** Construct [NewAlbumRequest] using its builder */
        suspend inline fun createNewAlbum(block: NewAlbumRequest.Builder.() -> Unit): NewAlbumResponse {
            val request = NewAlbumRequest.newBuilder().apply { block() }.build()
            return createNewAlbum(request)
        }

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes
         * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
         * [StatusException] or [StatusRuntimeException] is thrown.  If this coroutine is cancelled,
         * the RPC is also cancelled with the corresponding exception as a cause.
         *
         * @param request The request for the RPC.
         * @return The response from the RPC.
         */
        suspend fun deleteAlbum(request: DeleteAlbumRequest = DeleteAlbumRequest.getDefaultInstance()): DeleteAlbumResponse {
            // As with getUserAlbums, calling with no argument sends an all-default
            // DeleteAlbumRequest.
            return clientCallUnary(
                    request,
                    UserAlbumsGrpc.getDeleteAlbumMethod()
            )
        }

        /** Construct [DeleteAlbumRequest] using its builder */
        suspend inline fun deleteAlbum(block: DeleteAlbumRequest.Builder.() -> Unit): DeleteAlbumResponse {
            val request = DeleteAlbumRequest.newBuilder().apply { block() }.build()
            return deleteAlbum(request)
        }

        companion object : StubDefinition<UserAlbumsCoroutineStub> {

            /**
             * Has to equal SERVICE_NAME, the full proto service name that the method descriptors
             * are registered under.
             */
            override val serviceName: String = UserAlbumsCoroutineGrpc.SERVICE_NAME

            override fun newStub(channel: Channel): UserAlbumsCoroutineStub {
                // Uses CallOptions.DEFAULT from the private constructor; deadlines or other
                // options are added later through AbstractStub's with* methods, which go through
                // build.
                return UserAlbumsCoroutineStub(channel)
            }

            override suspend fun newStubWithContext(channel: Channel): UserAlbumsCoroutineStub {
                // withCoroutineContext is why this variant suspends: it attaches the caller's
                // current coroutine context to the stub, while newStub leaves the default context.
                return UserAlbumsCoroutineStub(channel).withCoroutineContext()
            }
        }
    }

    abstract class UserAlbumsImplBase: BindableService, ServiceScope {

        /**
         * The delegate is the object actually bound to gRPC; subclasses override only the suspend
         * methods below, and each delegate handler forwards to them, so overriding anything else
         * has no effect on served calls.
         */
        private val delegate = ServiceDelegate() // Delegate enforces AbstractImplBase is only overridden through ServiceScope
        override fun bindService(): ServerServiceDefinition = delegate.bindService()

        /**
         * Coroutine counterpart to [UserAlbumsGrpc.getGetUserAlbumsMethod] that supports
         * being overridden by suspending implementations as well as access to the an explicit [coroutineContext].
         */
        open suspend fun getUserAlbums(request: UserAlbumRequest): UserAlbumResponse = serverCallUnimplementedUnary(
                UserAlbumsGrpc.getGetUserAlbumsMethod()
        )

        /**
         * Coroutine counterpart to [UserAlbumsGrpc.getCreateNewAlbumMethod] that supports
         * being overridden by suspending implementations as well as access to the an explicit [coroutineContext].
         */
        open suspend fun createNewAlbum(request: NewAlbumRequest): NewAlbumResponse = serverCallUnimplementedUnary(
                UserAlbumsGrpc.getCreateNewAlbumMethod()
        )

        /**
         * Coroutine counterpart to [UserAlbumsGrpc.getDeleteAlbumMethod] that supports
         * being overridden by suspending implementations as well as access to the an explicit [coroutineContext].
         */
        open suspend fun deleteAlbum(request: DeleteAlbumRequest): DeleteAlbumResponse = serverCallUnimplementedUnary(
                UserAlbumsGrpc.getDeleteAlbumMethod()
        )

        /**
         * Inner class so each handler can reach the enclosing service through
         * this@UserAlbumsImplBase; one delegate exists per service instance.
         */
        private inner class ServiceDelegate: UserAlbumsGrpc.UserAlbumsImplBase() {

            override fun getUserAlbums(request: UserAlbumRequest, responseObserver: StreamObserver<UserAlbumResponse>) {
                    this@UserAlbumsImplBase.serverCallUnary(
                            UserAlbumsGrpc.getGetUserAlbumsMethod(),
                            responseObserver
                    ) {
                        // Calls the outer suspend override inside serverCallUnary, which supplies
                        // the coroutine scope, sends the returned message to responseObserver and
                        // maps a thrown exception to a call error; if getUserAlbums is not
                        // overridden, the unimplemented default is what the client receives.
                        this@UserAlbumsImplBase.getUserAlbums(request = request)
                    }
            }

            override fun createNewAlbum(request: NewAlbumRequest, responseObserver: StreamObserver<NewAlbumResponse>) {
                    this@UserAlbumsImplBase.serverCallUnary(
                            UserAlbumsGrpc.getCreateNewAlbumMethod(),
                            responseObserver
                    ) {
                        // Same bridging as getUserAlbums: the outer suspend createNewAlbum runs in
                        // the service scope and its result or failure completes responseObserver.
                        this@UserAlbumsImplBase.createNewAlbum(request = request)
                    }
            }

            override fun deleteAlbum(request: DeleteAlbumRequest, responseObserver: StreamObserver<DeleteAlbumResponse>) {
                    this@UserAlbumsImplBase.serverCallUnary(
                            UserAlbumsGrpc.getDeleteAlbumMethod(),
                            responseObserver
                    ) {
                        // Same bridging as getUserAlbums, for deleteAlbum.
                        this@UserAlbumsImplBase.deleteAlbum(request = request)
                    }
            }
        }
    }
}
