package com.solvino.unlim

import com.solvino.unlim.MediaShareGrpc.getServiceDescriptor
import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.JvmStatic

/**
 * Holder for Kotlin coroutine-based client and server APIs for com.solvino.unlim.MediaShare.
 */
object MediaShareGrpcKt {
  /**
   * Exposed as a static getter so Java callers can reach the descriptor without going through the
   * object instance.
   */
  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = MediaShareGrpc.getServiceDescriptor()

  /**
   * Each descriptor property simply delegates to MediaShareGrpc on every read, so both APIs always
   * share the same descriptor for a method.
   */
  val getShareLinkMethod: MethodDescriptor<MediaShareLinkRequest, ShareLinkResponse>
    @JvmStatic
    get() = MediaShareGrpc.getGetShareLinkMethod()

  val getAllSharedMediaWithMethod: MethodDescriptor<Id, AllSharedMediaResponse>
    @JvmStatic
    get() = MediaShareGrpc.getGetAllSharedMediaWithMethod()

  val deleteSharedMediaMethod: MethodDescriptor<SharedLinkInfo, DeleteSharedMediaResponse>
    @JvmStatic
    get() = MediaShareGrpc.getDeleteSharedMediaMethod()

  /**
   * A stub for issuing RPCs to a(n) com.solvino.unlim.MediaShare service as suspending coroutines.
   */
  @StubFor(MediaShareGrpc::class)
  class MediaShareCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT
  ) : AbstractCoroutineStub<MediaShareCoroutineStub>(channel, callOptions) {
    // Called by AbstractCoroutineStub whenever a copy with different call options is needed, such
    // as withDeadline or withInterceptors; it must return this same type so those copies keep the
    // suspend methods.
    override fun build(channel: Channel, callOptions: CallOptions): MediaShareCoroutineStub =
        MediaShareCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun getShareLink(request: MediaShareLinkRequest): ShareLinkResponse = unaryRpc(
      channel,
      MediaShareGrpc.getGetShareLinkMethod(),
      request,
      callOptions,
      Metadata()
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun getAllSharedMediaWith(request: Id): AllSharedMediaResponse = unaryRpc(
      channel,
      MediaShareGrpc.getGetAllSharedMediaWithMethod(),
      request,
      callOptions,
      Metadata()
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun deleteSharedMedia(request: SharedLinkInfo): DeleteSharedMediaResponse = unaryRpc(
      channel,
      MediaShareGrpc.getDeleteSharedMediaMethod(),
      request,
      callOptions,
      Metadata()
    )
  }

  /**
   * Skeletal implementation of the com.solvino.unlim.MediaShare service based on Kotlin coroutines.
   */
  abstract class MediaShareCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for com.solvino.unlim.MediaShare.GetShareLink.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getShareLink(request: MediaShareLinkRequest): ShareLinkResponse = throw
        /**
         * Default for methods a subclass does not override, so the server answers UNIMPLEMENTED
         * instead of failing with an unexpected error.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.solvino.unlim.MediaShare.getShareLink is unimplemented"))

    /**
     * Returns the response to an RPC for com.solvino.unlim.MediaShare.GetAllSharedMediaWith.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getAllSharedMediaWith(request: Id): AllSharedMediaResponse = throw
        /**
         * Same UNIMPLEMENTED default as getShareLink; only the method name in the description
         * differs.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.solvino.unlim.MediaShare.getAllSharedMediaWith is unimplemented"))

    /**
     * Returns the response to an RPC for com.solvino.unlim.MediaShare.DeleteSharedMedia.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun deleteSharedMedia(request: SharedLinkInfo): DeleteSharedMediaResponse = throw
        /**
         * Same UNIMPLEMENTED default; an override must replace this to serve deleteSharedMedia.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.solvino.unlim.MediaShare.deleteSharedMedia is unimplemented"))

    /**
     * Final so subclasses cannot drop or rebind methods; they only override the suspend handlers.
     * Each handler is registered with its descriptor from MediaShareGrpc and runs in this.context,
     * the coroutine context passed to the constructor. Every method of the service descriptor must
     * be added here, since build checks the registered methods against the descriptor, and a
     * descriptor mismatch would make the definition fail to build.
     */
    final override fun bindService(): ServerServiceDefinition = builder(getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = MediaShareGrpc.getGetShareLinkMethod(),
      implementation = ::getShareLink
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = MediaShareGrpc.getGetAllSharedMediaWithMethod(),
      implementation = ::getAllSharedMediaWith
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = MediaShareGrpc.getDeleteSharedMediaMethod(),
      implementation = ::deleteSharedMedia
    )).build()
  }
}
