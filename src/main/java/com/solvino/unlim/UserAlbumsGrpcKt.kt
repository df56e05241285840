package com.solvino.unlim

import com.solvino.unlim.UserAlbumsGrpc.getServiceDescriptor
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
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Holder for Kotlin coroutine-based client and server APIs for com.solvino.unlim.UserAlbums.
 */
public object UserAlbumsGrpcKt {
  /**
   * Each property below reads through to UserAlbumsGrpc on every access, so this object holds no
   * state of its own and the Java and Kotlin APIs always see the same descriptors.
   */
  @JvmStatic
  public val serviceDescriptor: ServiceDescriptor
    get() = UserAlbumsGrpc.getServiceDescriptor()

  /**
   * Unary method descriptor: exactly one UserAlbumRequest in and one UserAlbumResponse out, used
   * by both the stub and bindService.
   */
  @JvmStatic
  public val getUserAlbumsMethod: MethodDescriptor<UserAlbumRequest, UserAlbumResponse>
    get() = UserAlbumsGrpc.getGetUserAlbumsMethod()

  /**
   * Unary method descriptor pairing NewAlbumRequest with NewAlbumResponse; the same instance is
   * used on the client and server sides.
   */
  @JvmStatic
  public val createNewAlbumMethod: MethodDescriptor<NewAlbumRequest, NewAlbumResponse>
    get() = UserAlbumsGrpc.getCreateNewAlbumMethod()

  /**
   * Unary method descriptor pairing DeleteAlbumRequest with DeleteAlbumResponse; the same instance
   * is used on the client and server sides.
   */
  @JvmStatic
  public val deleteAlbumMethod: MethodDescriptor<DeleteAlbumRequest, DeleteAlbumResponse>
    get() = UserAlbumsGrpc.getDeleteAlbumMethod()

  /**
   * A stub for issuing RPCs to a(n) com.solvino.unlim.UserAlbums service as suspending coroutines.
   */
  @StubFor(UserAlbumsGrpc::class)
  public class UserAlbumsCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT,
  ) : AbstractCoroutineStub<UserAlbumsCoroutineStub>(channel, callOptions) {
    // Called by the base stub whenever options such as a deadline are applied, so each withX call
    // yields a new stub of this type sharing the channel; the original stub keeps its own options.
    override fun build(channel: Channel, callOptions: CallOptions): UserAlbumsCoroutineStub =
        UserAlbumsCoroutineStub(channel, callOptions)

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
    public suspend fun getUserAlbums(request: UserAlbumRequest): UserAlbumResponse = unaryRpc(
      channel,
      UserAlbumsGrpc.getGetUserAlbumsMethod(),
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
    public suspend fun createNewAlbum(request: NewAlbumRequest): NewAlbumResponse = unaryRpc(
      channel,
      UserAlbumsGrpc.getCreateNewAlbumMethod(),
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
    public suspend fun deleteAlbum(request: DeleteAlbumRequest): DeleteAlbumResponse = unaryRpc(
      channel,
      UserAlbumsGrpc.getDeleteAlbumMethod(),
      request,
      callOptions,
      Metadata()
    )
  }

  /**
   * Skeletal implementation of the com.solvino.unlim.UserAlbums service based on Kotlin coroutines.
   */
  public abstract class UserAlbumsCoroutineImplBase @JvmOverloads constructor(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for com.solvino.unlim.UserAlbums.getUserAlbums.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getUserAlbums(request: UserAlbumRequest): UserAlbumResponse = throw
        /**
         * The default throws rather than returning an empty response, so a server that forgets to
         * override this method reports UNIMPLEMENTED to the client instead of silently answering
         * with a default message.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.solvino.unlim.UserAlbums.getUserAlbums is unimplemented"))

    /**
     * Returns the response to an RPC for com.solvino.unlim.UserAlbums.createNewAlbum.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun createNewAlbum(request: NewAlbumRequest): NewAlbumResponse = throw
        /**
         * Same rule as the other defaults: an unoverridden createNewAlbum fails the call with
         * UNIMPLEMENTED and a description naming the full method.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.solvino.unlim.UserAlbums.createNewAlbum is unimplemented"))

    /**
     * Returns the response to an RPC for com.solvino.unlim.UserAlbums.deleteAlbum.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun deleteAlbum(request: DeleteAlbumRequest): DeleteAlbumResponse = throw
        /**
         * Same rule as the other defaults: an unoverridden deleteAlbum fails the call with
         * UNIMPLEMENTED and a description naming the full method.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.solvino.unlim.UserAlbums.deleteAlbum is unimplemented"))

    /**
     * Final so subclasses cannot change the routing; they only override the three suspend methods,
     * and each descriptor is bound to the matching method reference here. Every method is
     * registered even when not overridden, so a call to one reaches its default and fails with
     * UNIMPLEMENTED instead of being rejected as unknown.
     */
    final override fun bindService(): ServerServiceDefinition =
            builder(getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = UserAlbumsGrpc.getGetUserAlbumsMethod(),
      implementation = ::getUserAlbums
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = UserAlbumsGrpc.getCreateNewAlbumMethod(),
      implementation = ::createNewAlbum
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = UserAlbumsGrpc.getDeleteAlbumMethod(),
      implementation = ::deleteAlbum
    )).build()
  }
}
