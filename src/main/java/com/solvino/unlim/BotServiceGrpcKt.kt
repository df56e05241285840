package com.solvino.unlim

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Holder for Kotlin coroutine-based client and server APIs for com.solvino.unlim.BotService.
 */
object BotServiceGrpcKt {
  /**
   * Both the descriptor and the method come from BotServiceGrpc, so the two wrappers share one
   * wire contract.
   */
  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = BotServiceGrpc.getServiceDescriptor()

  /**
   * JvmStatic sits on the getter here because the property itself is a val on an object.
   */
  val getBotIdToMediaShareMethod: MethodDescriptor<Empty, Id>
    @JvmStatic
    get() = BotServiceGrpc.getGetBotIdToMediaShareMethod()

  /**
   * A stub for issuing RPCs to a(n) com.solvino.unlim.BotService service as suspending coroutines.
   */
  @StubFor(BotServiceGrpc::class)
  class BotServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<BotServiceCoroutineStub>(channel, callOptions) {
    // Called when options change, so the channel and call options carry over to the copy.
    override fun build(channel: Channel, callOptions: CallOptions): BotServiceCoroutineStub =
        BotServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun getBotIdToMediaShare(request: Empty): Id = unaryRpc(
      channel,
      BotServiceGrpc.getGetBotIdToMediaShareMethod(),
      request,
      callOptions,
      Metadata()
    )
  }

  /**
   * Skeletal implementation of the com.solvino.unlim.BotService service based on Kotlin coroutines.
   */
  abstract class BotServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for com.solvino.unlim.BotService.getBotIdToMediaShare.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getBotIdToMediaShare(request: Empty): Id = throw
        /**
         * The default body throws UNIMPLEMENTED, so clients get that status until a subclass
         * overrides it.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method com.solvino.unlim.BotService.getBotIdToMediaShare is unimplemented"))

    /**
     * Final, so subclasses cannot drop the method registration or the server coroutine context.
     */
    final override fun bindService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(BotServiceGrpc.getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = BotServiceGrpc.getGetBotIdToMediaShareMethod(),
      implementation = ::getBotIdToMediaShare
    )).build()
  }
}
