/*
 * Read-only view shared by the NewAlbumRequest message and its builder: a user id as text or
 * bytes, plus optional StringValue wrapped name and caption, each with a has-check.
 */
package com.solvino.unlim;

public interface NewAlbumRequestOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  String getUserId();

  com.google.protobuf.ByteString
      getUserIdBytes();

  boolean hasName();

  com.google.protobuf.StringValue getName();

  com.google.protobuf.StringValueOrBuilder getNameOrBuilder();

  boolean hasCaption();

  com.google.protobuf.StringValue getCaption();

  com.google.protobuf.StringValueOrBuilder getCaptionOrBuilder();
}
