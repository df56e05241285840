/*
 * Client stubs and server wiring for a gRPC service with three unary calls: creating a share link,
 * listing shared media for an Id, and deleting shared media. Each call's MethodDescriptor is built
 * lazily once and then reused by the three client stub styles, the server base class and the
 * service descriptor. Clients get an async, blocking or future stub over a Channel. Servers
 * subclass MediaShareImplBase, whose bindService routes each incoming call through MethodHandlers
 * by an integer id. Protobuf schema descriptors come from MediaShareClassOutput through the
 * descriptor supplier classes.
 */
package com.solvino.unlim;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

public final class MediaShareGrpc {

  private MediaShareGrpc() {}

  /**
   * getServiceDescriptor uses this name, while the method descriptors below repeat the same
   * literal in generateFullMethodName, so the two must be kept equal by hand.
   */
  public static final String SERVICE_NAME = "com.solvino.unlim.MediaShare";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<MediaShareLinkRequest,
      ShareLinkResponse> getGetShareLinkMethod;

  /**
   * Uses double-checked locking to build the descriptor only once. The volatile field is copied to
   * a local and tested, then tested again while holding the class lock. Threads that lose the race
   * reuse the published instance, and the return reads the local instead of re-reading the
   * volatile field. generateFullMethodName joins service and method with a slash, giving
   * "com.solvino.unlim.MediaShare/getShareLink".
   */
  public static io.grpc.MethodDescriptor<MediaShareLinkRequest,
      ShareLinkResponse> getGetShareLinkMethod() {
    io.grpc.MethodDescriptor<MediaShareLinkRequest, ShareLinkResponse> getGetShareLinkMethod;
    if ((getGetShareLinkMethod = MediaShareGrpc.getGetShareLinkMethod) == null) {
      synchronized (MediaShareGrpc.class) {
        if ((getGetShareLinkMethod = MediaShareGrpc.getGetShareLinkMethod) == null) {
          // The chained assignment sets the shared field and the local together, so this thread
          // returns exactly the instance it published.
          MediaShareGrpc.getGetShareLinkMethod = getGetShareLinkMethod = 
              io.grpc.MethodDescriptor.<MediaShareLinkRequest, ShareLinkResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "com.solvino.unlim.MediaShare", "getShareLink"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  MediaShareLinkRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ShareLinkResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MediaShareMethodDescriptorSupplier("getShareLink"))
              .build();
        }
      }
    }
    return getGetShareLinkMethod;
  }

  private static volatile io.grpc.MethodDescriptor<Id,
      AllSharedMediaResponse> getGetAllSharedMediaWithMethod;

  /**
   * Same lazy, lock-guarded construction as getGetShareLinkMethod, for the call that takes an Id
   * and returns AllSharedMediaResponse.
   */
  public static io.grpc.MethodDescriptor<Id,
      AllSharedMediaResponse> getGetAllSharedMediaWithMethod() {
    io.grpc.MethodDescriptor<Id, AllSharedMediaResponse> getGetAllSharedMediaWithMethod;
    if ((getGetAllSharedMediaWithMethod = MediaShareGrpc.getGetAllSharedMediaWithMethod) == null) {
      synchronized (MediaShareGrpc.class) {
        if ((getGetAllSharedMediaWithMethod = MediaShareGrpc.getGetAllSharedMediaWithMethod) == null) {
          MediaShareGrpc.getGetAllSharedMediaWithMethod = getGetAllSharedMediaWithMethod = 
              io.grpc.MethodDescriptor.<Id, AllSharedMediaResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "com.solvino.unlim.MediaShare", "getAllSharedMediaWith"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Id.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  AllSharedMediaResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MediaShareMethodDescriptorSupplier("getAllSharedMediaWith"))
              .build();
        }
      }
    }
    return getGetAllSharedMediaWithMethod;
  }

  private static volatile io.grpc.MethodDescriptor<SharedLinkInfo,
      DeleteSharedMediaResponse> getDeleteSharedMediaMethod;

  /**
   * Same lazy, lock-guarded construction as getGetShareLinkMethod, for the call that takes
   * SharedLinkInfo and returns DeleteSharedMediaResponse.
   */
  public static io.grpc.MethodDescriptor<SharedLinkInfo,
      DeleteSharedMediaResponse> getDeleteSharedMediaMethod() {
    io.grpc.MethodDescriptor<SharedLinkInfo, DeleteSharedMediaResponse> getDeleteSharedMediaMethod;
    if ((getDeleteSharedMediaMethod = MediaShareGrpc.getDeleteSharedMediaMethod) == null) {
      synchronized (MediaShareGrpc.class) {
        if ((getDeleteSharedMediaMethod = MediaShareGrpc.getDeleteSharedMediaMethod) == null) {
          MediaShareGrpc.getDeleteSharedMediaMethod = getDeleteSharedMediaMethod = 
              io.grpc.MethodDescriptor.<SharedLinkInfo, DeleteSharedMediaResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "com.solvino.unlim.MediaShare", "deleteSharedMedia"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  SharedLinkInfo.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  DeleteSharedMediaResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MediaShareMethodDescriptorSupplier("deleteSharedMedia"))
              .build();
        }
      }
    }
    return getDeleteSharedMediaMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MediaShareStub newStub(io.grpc.Channel channel) {
    // The anonymous StubFactory lets AbstractStub create the stub through its private constructor.
    return MediaShareStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<MediaShareStub>() {
          @java.lang.Override
          public MediaShareStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new MediaShareStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MediaShareBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Built the same way as newStub, but each call blocks the calling thread until the response
    // arrives.
    return MediaShareBlockingStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<MediaShareBlockingStub>() {
          @java.lang.Override
          public MediaShareBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new MediaShareBlockingStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MediaShareFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Built the same way as newStub, but each call returns a ListenableFuture that completes with
    // the response.
    return MediaShareFutureStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<MediaShareFutureStub>() {
          @java.lang.Override
          public MediaShareFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new MediaShareFutureStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Server-side base class. Each default method answers with an UNIMPLEMENTED status through
   * asyncUnimplementedUnaryCall, so a subclass only overrides the calls it serves.
   */
  public static abstract class MediaShareImplBase implements io.grpc.BindableService {

    public void getShareLink(MediaShareLinkRequest request,
        io.grpc.stub.StreamObserver<ShareLinkResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getGetShareLinkMethod(), responseObserver);
    }

    public void getAllSharedMediaWith(Id request,
        io.grpc.stub.StreamObserver<AllSharedMediaResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getGetAllSharedMediaWithMethod(), responseObserver);
    }

    public void deleteSharedMedia(SharedLinkInfo request,
        io.grpc.stub.StreamObserver<DeleteSharedMediaResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getDeleteSharedMediaMethod(), responseObserver);
    }

    /**
     * Registers all three descriptors, each paired with a MethodHandlers instance. The METHODID
     * given here must match the switch case in MethodHandlers.invoke that casts to the same
     * request and response types, or the call reaches the wrong handler.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetShareLinkMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                MediaShareLinkRequest,
                ShareLinkResponse>(
                  this, METHODID_GET_SHARE_LINK)))
          .addMethod(
            getGetAllSharedMediaWithMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                Id,
                AllSharedMediaResponse>(
                  this, METHODID_GET_ALL_SHARED_MEDIA_WITH)))
          .addMethod(
            getDeleteSharedMediaMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                SharedLinkInfo,
                DeleteSharedMediaResponse>(
                  this, METHODID_DELETE_SHARED_MEDIA)))
          .build();
    }
  }

  /**
   * Async client stub that delivers results or errors to the caller's StreamObserver. AbstractStub
   * calls build to make copies with changed CallOptions, such as a deadline.
   */
  public static final class MediaShareStub extends io.grpc.stub.AbstractAsyncStub<MediaShareStub> {
    private MediaShareStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MediaShareStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MediaShareStub(channel, callOptions);
    }

    public void getShareLink(MediaShareLinkRequest request,
        io.grpc.stub.StreamObserver<ShareLinkResponse> responseObserver) {
      // Each call opens a new ClientCall on the channel, using the stub's current CallOptions.
      asyncUnaryCall(
          getChannel().newCall(getGetShareLinkMethod(), getCallOptions()), request, responseObserver);
    }

    public void getAllSharedMediaWith(Id request,
        io.grpc.stub.StreamObserver<AllSharedMediaResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetAllSharedMediaWithMethod(), getCallOptions()), request, responseObserver);
    }

    public void deleteSharedMedia(SharedLinkInfo request,
        io.grpc.stub.StreamObserver<DeleteSharedMediaResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getDeleteSharedMediaMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub. A failed call surfaces as a StatusRuntimeException thrown from the
   * method.
   */
  public static final class MediaShareBlockingStub extends io.grpc.stub.AbstractBlockingStub<MediaShareBlockingStub> {
    private MediaShareBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MediaShareBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MediaShareBlockingStub(channel, callOptions);
    }

    public ShareLinkResponse getShareLink(MediaShareLinkRequest request) {
      // blockingUnaryCall sends the request and waits on the calling thread for the single
      // response.
      return blockingUnaryCall(
          getChannel(), getGetShareLinkMethod(), getCallOptions(), request);
    }

    public AllSharedMediaResponse getAllSharedMediaWith(Id request) {
      return blockingUnaryCall(
          getChannel(), getGetAllSharedMediaWithMethod(), getCallOptions(), request);
    }

    public DeleteSharedMediaResponse deleteSharedMedia(SharedLinkInfo request) {
      return blockingUnaryCall(
          getChannel(), getDeleteSharedMediaMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-based client stub. Errors complete the returned future exceptionally rather than being
   * thrown.
   */
  public static final class MediaShareFutureStub extends io.grpc.stub.AbstractFutureStub<MediaShareFutureStub> {
    private MediaShareFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MediaShareFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MediaShareFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<ShareLinkResponse> getShareLink(
        MediaShareLinkRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getGetShareLinkMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<AllSharedMediaResponse> getAllSharedMediaWith(
        Id request) {
      return futureUnaryCall(
          getChannel().newCall(getGetAllSharedMediaWithMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<DeleteSharedMediaResponse> deleteSharedMedia(
        SharedLinkInfo request) {
      return futureUnaryCall(
          getChannel().newCall(getDeleteSharedMediaMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch ids read by MethodHandlers.invoke. They must stay distinct, and each must match both
   * the case label and the descriptor it is paired with in bindService.
   */
  private static final int METHODID_GET_SHARE_LINK = 0;
  private static final int METHODID_GET_ALL_SHARED_MEDIA_WITH = 1;
  private static final int METHODID_DELETE_SHARED_MEDIA = 2;

  /**
   * A single adapter type serves every method and selects the target by methodId. It implements
   * all four ServerCalls handler interfaces, but only the unary invoke dispatches anywhere,
   * because the service has no streaming calls.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final MediaShareImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(MediaShareImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService builds each instance with the request and
      // response types of the descriptor that shares its id.
      switch (methodId) {
        case METHODID_GET_SHARE_LINK:
          serviceImpl.getShareLink((MediaShareLinkRequest) request,
              (io.grpc.stub.StreamObserver<ShareLinkResponse>) responseObserver);
          break;
        case METHODID_GET_ALL_SHARED_MEDIA_WITH:
          serviceImpl.getAllSharedMediaWith((Id) request,
              (io.grpc.stub.StreamObserver<AllSharedMediaResponse>) responseObserver);
          break;
        case METHODID_DELETE_SHARED_MEDIA:
          serviceImpl.deleteSharedMedia((SharedLinkInfo) request,
              (io.grpc.stub.StreamObserver<DeleteSharedMediaResponse>) responseObserver);
          break;
        default:
          // Reached only for an id outside 0 to 2, which bindService never passes.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Used only by streaming calls. With none registered, any id ends in the AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Resolves the proto file descriptor from MediaShareClassOutput, then finds the service within
   * it by its short name "MediaShare". Tools that read schema information, such as server
   * reflection, go through these suppliers.
   */
  private static abstract class MediaShareBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    MediaShareBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return MediaShareClassOutput.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("MediaShare");
    }
  }

  /**
   * Adds nothing to the base class. It is attached to the service descriptor, while method
   * descriptors use the method-level supplier.
   */
  private static final class MediaShareFileDescriptorSupplier
      extends MediaShareBaseDescriptorSupplier {
    MediaShareFileDescriptorSupplier() {}
  }

  private static final class MediaShareMethodDescriptorSupplier
      extends MediaShareBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * Must equal the proto method name exactly, because getMethodDescriptor looks the method up by
     * this string.
     */
    private final String methodName;

    MediaShareMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // findMethodByName returns null when no method has this name, so a misspelled name gives a
      // null schema without any error.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Lazily built, shared service descriptor, published through the volatile field in the same way
   * as the method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Calls the three method getters while holding the class lock. This works because Java monitors
   * are reentrant, so their own synchronized blocks on the same class do not deadlock.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (MediaShareGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new MediaShareFileDescriptorSupplier())
              .addMethod(getGetShareLinkMethod())
              .addMethod(getGetAllSharedMediaWithMethod())
              .addMethod(getDeleteSharedMediaMethod())
              .build();
        }
      }
    }
    return result;
  }
}
