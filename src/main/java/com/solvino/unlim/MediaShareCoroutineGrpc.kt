/*
 * Exposes the MediaShare gRPC service to Kotlin coroutines, with a client stub whose suspending
 * calls send one request and await one response, and a server base class whose suspending methods
 * a service overrides. The method descriptors are fetched from MediaShareGrpc on each access
 * rather than stored here. On the server side, bindService hands gRPC an inner delegate that
 * extends the blocking MediaShareGrpc base class. Each incoming call goes through serverCallUnary,
 * which runs the matching suspending method and passes its outcome to the response observer.
 */
package com.solvino.unlim

import com.github.marcoferrer.krotoplus.coroutines.StubDefinition
import com.github.marcoferrer.krotoplus.coroutines.client.clientCallUnary
import com.github.marcoferrer.krotoplus.coroutines.server.ServiceScope
import com.github.marcoferrer.krotoplus.coroutines.server.serverCallUnary
import com.github.marcoferrer.krotoplus.coroutines.server.serverCallUnimplementedUnary
import com.github.marcoferrer.krotoplus.coroutines.withCoroutineContext
import io.grpc.BindableService
import io.grpc.ServerServiceDefinition
import kotlin.jvm.JvmStatic

object MediaShareCoroutineGrpc {
    /**
     * Each getter asks MediaShareGrpc for the descriptor on every read, so both sides use the same
     * descriptor instance that the blocking classes use.
     */
    @JvmStatic
    val getShareLinkMethod: io.grpc.MethodDescriptor<MediaShareLinkRequest, ShareLinkResponse>
        get() = MediaShareGrpc.getGetShareLinkMethod()


    @JvmStatic
    val getAllSharedMediaWithMethod: io.grpc.MethodDescriptor<Id, AllSharedMediaResponse>
        get() = MediaShareGrpc.getGetAllSharedMediaWithMethod()


    @JvmStatic
    val deleteSharedMediaMethod: io.grpc.MethodDescriptor<SharedLinkInfo, DeleteSharedMediaResponse>
        get() = MediaShareGrpc.getDeleteSharedMediaMethod()

    /**
     * This must stay equal to the companion's serviceName below, since both name the same service.
     */
    const val SERVICE_NAME = "com.solvino.unlim.MediaShare"

    fun newStub(channel: io.grpc.Channel): MediaShareCoroutineStub =
            MediaShareCoroutineStub.newStub(channel)

    /**
     * This is suspending because the stub it returns carries the calling coroutine's context.
     */
    suspend fun newStubWithContext(channel: io.grpc.Channel): MediaShareCoroutineStub =
            MediaShareCoroutineStub.newStubWithContext(channel)

    /**
     * The constructor is private, so stubs only come from the companion factories or from build.
     */
    class MediaShareCoroutineStub private constructor(
            channel: io.grpc.Channel,
            callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT
    ) : io.grpc.stub.AbstractStub<MediaShareCoroutineStub>(channel, callOptions) {



        // AbstractStub calls this when a stub is copied with changed call options, such as a
        // deadline, so each copy keeps this coroutine stub type.
        override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions): MediaShareCoroutineStub {
            return MediaShareCoroutineStub(channel, callOptions)
        }

         // With no argument, the default instance is sent, which is a message with every field
         // unset.
         suspend fun getShareLink(request: MediaShareLinkRequest = MediaShareLinkRequest.getDefaultInstance()) = clientCallUnary(
                request,
                MediaShareGrpc.getGetShareLinkMethod())

        // The block configures a fresh builder, so any field it does not set keeps its proto
        // default before the request goes to the overload above.
        suspend inline fun getShareLink(block: MediaShareLinkRequest.Builder.() -> Unit): ShareLinkResponse {
            val request = MediaShareLinkRequest.newBuilder()
                    .apply(block)
                    .build()
            return getShareLink(request)
        }

         suspend fun getAllSharedMediaWith(request: Id = Id.getDefaultInstance()) = clientCallUnary(
                request,
                MediaShareGrpc.getGetAllSharedMediaWithMethod())

        suspend inline fun getAllSharedMediaWith(block: Id.Builder.() -> Unit): AllSharedMediaResponse {
            val request = Id.newBuilder()
                    .apply(block)
                    .build()
            return getAllSharedMediaWith(request)
        }

         suspend fun deleteSharedMedia(request: SharedLinkInfo = SharedLinkInfo.getDefaultInstance()) = clientCallUnary(
                request,
                MediaShareGrpc.getDeleteSharedMediaMethod())

        suspend inline fun deleteSharedMedia(block: SharedLinkInfo.Builder.() -> Unit): DeleteSharedMediaResponse {
            val request = SharedLinkInfo.newBuilder()
                    .apply(block)
                    .build()
            return deleteSharedMedia(request)
        }

        // The companion implements StubDefinition, so the stub type itself can serve as the
        // factory for code that takes a StubDefinition.
        companion object : StubDefinition<MediaShareCoroutineStub> {
            override val serviceName: String = "com.solvino.unlim.MediaShare"

            override fun newStub(channel: io.grpc.Channel): MediaShareCoroutineStub {
                return MediaShareCoroutineStub(channel)
            }

            override suspend fun newStubWithContext(channel: io.grpc.Channel): MediaShareCoroutineStub {
                // withCoroutineContext attaches the caller's coroutine context to the new stub.
                return MediaShareCoroutineStub(channel).withCoroutineContext()
            }
        }
    }

    /**
     * A service extends this class and overrides the suspending methods. ServiceScope supplies the
     * coroutine scope that serverCallUnary runs those methods in.
     */
    abstract class MediaShareImplBase : BindableService, ServiceScope {


        /**
         * One delegate is created per service instance, and every bindService call builds its
         * definition from that delegate.
         */
        private val delegate = ServiceDelegate()
        override fun bindService(): ServerServiceDefinition = delegate.bindService()

        /**
         * Unless overridden, the call is answered with an unimplemented status.
         */
        open suspend fun getShareLink(request: MediaShareLinkRequest): ShareLinkResponse =
                serverCallUnimplementedUnary(MediaShareGrpc.getGetShareLinkMethod())

        open suspend fun getAllSharedMediaWith(request: Id): AllSharedMediaResponse =
                serverCallUnimplementedUnary(MediaShareGrpc.getGetAllSharedMediaWithMethod())

        open suspend fun deleteSharedMedia(request: SharedLinkInfo): DeleteSharedMediaResponse =
                serverCallUnimplementedUnary(MediaShareGrpc.getDeleteSharedMediaMethod())

        // Bridges the blocking gRPC base class to the suspending methods above.
        private inner class ServiceDelegate : MediaShareGrpc.MediaShareImplBase() {
            override fun getShareLink(request: MediaShareLinkRequest,
                                      responseObserver: io.grpc.stub.StreamObserver<ShareLinkResponse>) {
                serverCallUnary(MediaShareGrpc.getGetShareLinkMethod(), responseObserver) {
                    // The call has one argument, so it resolves to the outer class's suspending
                    // method and not to this two-argument override.
                    getShareLink(request)
                }
            }

            override fun getAllSharedMediaWith(request: Id,
                                               responseObserver: io.grpc.stub.StreamObserver<AllSharedMediaResponse>) {
                serverCallUnary(MediaShareGrpc.getGetAllSharedMediaWithMethod(), responseObserver) {
                    getAllSharedMediaWith(request)
                }
            }

            override fun deleteSharedMedia(request: SharedLinkInfo,
                                           responseObserver: io.grpc.stub.StreamObserver<DeleteSharedMediaResponse>) {
                serverCallUnary(MediaShareGrpc.getDeleteSharedMediaMethod(), responseObserver) {
                    deleteSharedMedia(request)
                }
            }
        }
    }
}
