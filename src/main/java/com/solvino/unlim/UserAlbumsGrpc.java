/*
 * Describes a protobuf-backed gRPC service with three unary operations (fetch a user's albums,
 * create an album, delete an album) and binds it for both clients and servers. Each operation's
 * MethodDescriptor is built lazily and cached in a volatile static field, and getServiceDescriptor
 * bundles all three under SERVICE_NAME. Servers subclass UserAlbumsImplBase and override its
 * operations; bindService maps each descriptor to a MethodHandlers instance, whose integer id
 * picks the override to call. Clients get an async, blocking or future stub from a Channel, and
 * all three issue calls through the same cached descriptors.
 */
package com.solvino.unlim;

import static io.grpc.MethodDescriptor.generateFullMethodName;

public final class UserAlbumsGrpc {

  /**
   * Private so the holder class cannot be instantiated; everything here is reached through static
   * members or nested types.
   */
  private UserAlbumsGrpc() {}

  /**
   * gRPC's ServiceDescriptor requires each added method's service part to equal this name, so it
   * must stay identical to the literal passed to generateFullMethodName in each descriptor getter.
   */
  public static final String SERVICE_NAME = "com.solvino.unlim.UserAlbums";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<UserAlbumRequest,
      UserAlbumResponse> getGetUserAlbumsMethod;

  public static io.grpc.MethodDescriptor<UserAlbumRequest,
      UserAlbumResponse> getGetUserAlbumsMethod() {
    // Reading the volatile field once into a local means the common, already-initialised path
    // costs a single volatile read.
    io.grpc.MethodDescriptor<UserAlbumRequest, UserAlbumResponse> getGetUserAlbumsMethod;
    // Double-checked locking: this unlocked check skips the monitor once the descriptor exists,
    // and the repeated check inside the lock stops two racing threads from both building one.
    if ((getGetUserAlbumsMethod = UserAlbumsGrpc.getGetUserAlbumsMethod) == null) {
      synchronized (UserAlbumsGrpc.class) {
        if ((getGetUserAlbumsMethod = UserAlbumsGrpc.getGetUserAlbumsMethod) == null) {
          // The volatile write publishes a fully built descriptor, so other threads never see a
          // partly constructed one; the local is set too so the return needs no second volatile
          // read.
          UserAlbumsGrpc.getGetUserAlbumsMethod = getGetUserAlbumsMethod =
              io.grpc.MethodDescriptor.<UserAlbumRequest, UserAlbumResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "com.solvino.unlim.UserAlbums", "getUserAlbums"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  UserAlbumRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  UserAlbumResponse.getDefaultInstance()))
              .setSchemaDescriptor(new UserAlbumsMethodDescriptorSupplier("getUserAlbums"))
              .build();
        }
      }
    }
    return getGetUserAlbumsMethod;
  }

  private static volatile io.grpc.MethodDescriptor<NewAlbumRequest,
      NewAlbumResponse> getCreateNewAlbumMethod;

  public static io.grpc.MethodDescriptor<NewAlbumRequest,
      NewAlbumResponse> getCreateNewAlbumMethod() {
    // Same lazy, double-checked initialisation as getGetUserAlbumsMethod, caching the
    // createNewAlbum descriptor in its own field.
    io.grpc.MethodDescriptor<NewAlbumRequest, NewAlbumResponse> getCreateNewAlbumMethod;
    if ((getCreateNewAlbumMethod = UserAlbumsGrpc.getCreateNewAlbumMethod) == null) {
      synchronized (UserAlbumsGrpc.class) {
        if ((getCreateNewAlbumMethod = UserAlbumsGrpc.getCreateNewAlbumMethod) == null) {
          // The string given to UserAlbumsMethodDescriptorSupplier must match the method name in
          // the protobuf service, because the supplier later resolves it with findMethodByName,
          // which returns null for an unknown name.
          UserAlbumsGrpc.getCreateNewAlbumMethod = getCreateNewAlbumMethod =
              io.grpc.MethodDescriptor.<NewAlbumRequest, NewAlbumResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "com.solvino.unlim.UserAlbums", "createNewAlbum"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  NewAlbumRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  NewAlbumResponse.getDefaultInstance()))
              .setSchemaDescriptor(new UserAlbumsMethodDescriptorSupplier("createNewAlbum"))
              .build();
        }
      }
    }
    return getCreateNewAlbumMethod;
  }

  private static volatile io.grpc.MethodDescriptor<DeleteAlbumRequest,
      DeleteAlbumResponse> getDeleteAlbumMethod;

  public static io.grpc.MethodDescriptor<DeleteAlbumRequest,
      DeleteAlbumResponse> getDeleteAlbumMethod() {
    // Same lazy pattern again for deleteAlbum; all three getters synchronise on the same class
    // monitor.
    io.grpc.MethodDescriptor<DeleteAlbumRequest, DeleteAlbumResponse> getDeleteAlbumMethod;
    if ((getDeleteAlbumMethod = UserAlbumsGrpc.getDeleteAlbumMethod) == null) {
      synchronized (UserAlbumsGrpc.class) {
        if ((getDeleteAlbumMethod = UserAlbumsGrpc.getDeleteAlbumMethod) == null) {
          UserAlbumsGrpc.getDeleteAlbumMethod = getDeleteAlbumMethod =
              io.grpc.MethodDescriptor.<DeleteAlbumRequest, DeleteAlbumResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "com.solvino.unlim.UserAlbums", "deleteAlbum"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  DeleteAlbumRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  DeleteAlbumResponse.getDefaultInstance()))
              .setSchemaDescriptor(new UserAlbumsMethodDescriptorSupplier("deleteAlbum"))
              .build();
        }
      }
    }
    return getDeleteAlbumMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static UserAlbumsStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub calls this factory with the channel and default CallOptions, so the
    // stub's private constructor stays hidden from callers.
    io.grpc.stub.AbstractStub.StubFactory<UserAlbumsStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UserAlbumsStub>() {
        @java.lang.Override
        public UserAlbumsStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new UserAlbumsStub(channel, callOptions);
        }
      };
    return UserAlbumsStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static UserAlbumsBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Uses the same factory pattern as newStub, yielding a stub whose calls block the calling
    // thread.
    io.grpc.stub.AbstractStub.StubFactory<UserAlbumsBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UserAlbumsBlockingStub>() {
        @java.lang.Override
        public UserAlbumsBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new UserAlbumsBlockingStub(channel, callOptions);
        }
      };
    return UserAlbumsBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static UserAlbumsFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Uses the same factory pattern, yielding a stub whose calls return a ListenableFuture right
    // away.
    io.grpc.stub.AbstractStub.StubFactory<UserAlbumsFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UserAlbumsFutureStub>() {
        @java.lang.Override
        public UserAlbumsFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new UserAlbumsFutureStub(channel, callOptions);
        }
      };
    return UserAlbumsFutureStub.newStub(factory, channel);
  }

  /**
   * Each operation's default body answers with an UNIMPLEMENTED status, so a subclass serves only
   * the operations it overrides and callers of the rest get an error instead of a hang.
   */
  public static abstract class UserAlbumsImplBase implements io.grpc.BindableService {

    public void getUserAlbums(UserAlbumRequest request,
        io.grpc.stub.StreamObserver<UserAlbumResponse> responseObserver) {
      // Completes the observer with UNIMPLEMENTED for this method's full name; the request is
      // ignored.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetUserAlbumsMethod(), responseObserver);
    }

    public void createNewAlbum(NewAlbumRequest request,
        io.grpc.stub.StreamObserver<NewAlbumResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateNewAlbumMethod(), responseObserver);
    }

    public void deleteAlbum(DeleteAlbumRequest request,
        io.grpc.stub.StreamObserver<DeleteAlbumResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteAlbumMethod(), responseObserver);
    }

    /**
     * Marked final so the routing can't be changed; each addMethod pairs a descriptor with a
     * handler whose id must match the case in MethodHandlers.invoke that casts to those same
     * request and response types.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetUserAlbumsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                UserAlbumRequest,
                UserAlbumResponse>(
                  this, METHODID_GET_USER_ALBUMS)))
          .addMethod(
            getCreateNewAlbumMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                NewAlbumRequest,
                NewAlbumResponse>(
                  this, METHODID_CREATE_NEW_ALBUM)))
          .addMethod(
            getDeleteAlbumMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                DeleteAlbumRequest,
                DeleteAlbumResponse>(
                  this, METHODID_DELETE_ALBUM)))
          .build();
    }
  }

  /**
   * Non-blocking client stub; the with* methods of the gRPC stub base call build to copy the stub
   * with new CallOptions, such as a deadline, on the same channel.
   */
  public static final class UserAlbumsStub extends io.grpc.stub.AbstractAsyncStub<UserAlbumsStub> {
    private UserAlbumsStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected UserAlbumsStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserAlbumsStub(channel, callOptions);
    }

    /**
     * Starts the call and returns at once; the single response or the error status arrives later
     * on responseObserver.
     */
    public void getUserAlbums(UserAlbumRequest request,
        io.grpc.stub.StreamObserver<UserAlbumResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserAlbumsMethod(), getCallOptions()), request, responseObserver);
    }

    public void createNewAlbum(NewAlbumRequest request,
        io.grpc.stub.StreamObserver<NewAlbumResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateNewAlbumMethod(), getCallOptions()), request, responseObserver);
    }

    public void deleteAlbum(DeleteAlbumRequest request,
        io.grpc.stub.StreamObserver<DeleteAlbumResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteAlbumMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Client stub whose calls wait for the server; a failed call surfaces as a
   * StatusRuntimeException rather than a returned value.
   */
  public static final class UserAlbumsBlockingStub extends io.grpc.stub.AbstractBlockingStub<UserAlbumsBlockingStub> {
    private UserAlbumsBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected UserAlbumsBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserAlbumsBlockingStub(channel, callOptions);
    }

    /**
     * blockingUnaryCall opens a new call on the channel with this stub's options and returns the
     * one response message.
     */
    public UserAlbumResponse getUserAlbums(UserAlbumRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetUserAlbumsMethod(), getCallOptions(), request);
    }

    public NewAlbumResponse createNewAlbum(NewAlbumRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateNewAlbumMethod(), getCallOptions(), request);
    }

    public DeleteAlbumResponse deleteAlbum(DeleteAlbumRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteAlbumMethod(), getCallOptions(), request);
    }
  }

  /**
   * Client stub whose calls return a ListenableFuture; cancelling the future cancels the
   * underlying call.
   */
  public static final class UserAlbumsFutureStub extends io.grpc.stub.AbstractFutureStub<UserAlbumsFutureStub> {
    private UserAlbumsFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected UserAlbumsFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserAlbumsFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<UserAlbumResponse> getUserAlbums(
        UserAlbumRequest request) {
      // futureUnaryCall sends the request and completes the future with the response, or fails it
      // with the call's status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetUserAlbumsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<NewAlbumResponse> createNewAlbum(
        NewAlbumRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateNewAlbumMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<DeleteAlbumResponse> deleteAlbum(
        DeleteAlbumRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteAlbumMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids are only used in the switch in MethodHandlers.invoke and in bindService, so each must be
   * distinct and have a matching case.
   */
  private static final int METHODID_GET_USER_ALBUMS = 0;
  private static final int METHODID_CREATE_NEW_ALBUM = 1;
  private static final int METHODID_DELETE_ALBUM = 2;

  /**
   * Implements all four server handler shapes so one class can be passed to any ServerCalls
   * helper, but bindService wraps it only with asyncUnaryCall, so only the unary invoke is
   * reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final UserAlbumsImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(UserAlbumsImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts match because bindService builds each handler with the descriptor
      // whose request and response types belong to that id.
      switch (methodId) {
        case METHODID_GET_USER_ALBUMS:
          serviceImpl.getUserAlbums((UserAlbumRequest) request,
              (io.grpc.stub.StreamObserver<UserAlbumResponse>) responseObserver);
          break;
        case METHODID_CREATE_NEW_ALBUM:
          serviceImpl.createNewAlbum((NewAlbumRequest) request,
              (io.grpc.stub.StreamObserver<NewAlbumResponse>) responseObserver);
          break;
        case METHODID_DELETE_ALBUM:
          serviceImpl.deleteAlbum((DeleteAlbumRequest) request,
              (io.grpc.stub.StreamObserver<DeleteAlbumResponse>) responseObserver);
          break;
        default:
          // Reached only if a handler is built with an id that has no case, such as after adding a
          // constant without a branch here.
          throw new AssertionError();
      }
    }

    /**
     * The streaming form of invoke has no cases because the service has no streaming methods, so
     * every id throws.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Gives gRPC reflection and tooling access to the protobuf schema: the file descriptor comes
   * from Albums and the service is looked up in it by name.
   */
  private static abstract class UserAlbumsBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    UserAlbumsBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return Albums.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // findServiceByName returns null if "UserAlbums" is not declared in that file, so the name
      // must match the protobuf service.
      return getFileDescriptor().findServiceByName("UserAlbums");
    }
  }

  /**
   * Attached to the ServiceDescriptor as a whole; it only needs the file and service lookups from
   * the base class.
   */
  private static final class UserAlbumsFileDescriptorSupplier
      extends UserAlbumsBaseDescriptorSupplier {
    UserAlbumsFileDescriptorSupplier() {}
  }

  /**
   * Attached to a single MethodDescriptor; it keeps the protobuf method name so the schema can be
   * resolved on demand rather than at class load.
   */
  private static final class UserAlbumsMethodDescriptorSupplier
      extends UserAlbumsBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    UserAlbumsMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolves the service first, then the method within it; either lookup yields null on a name
      // mismatch.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached in a volatile field with the same double-checked initialisation as the method
   * descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (UserAlbumsGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Calling the method-descriptor getters while holding the class monitor works because
          // Java monitors are re-entrant and those getters lock the same class object.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new UserAlbumsFileDescriptorSupplier())
              .addMethod(getGetUserAlbumsMethod())
              .addMethod(getCreateNewAlbumMethod())
              .addMethod(getDeleteAlbumMethod())
              .build();
        }
      }
    }
    return result;
  }
}
