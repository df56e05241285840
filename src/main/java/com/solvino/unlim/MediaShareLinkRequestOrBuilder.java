/*
 * Read-only view shared by the MediaShareLinkRequest message and its builder: user id and bot id
 * as text or bytes, plus an optional privacy submessage.
 */
package com.solvino.unlim;

public interface MediaShareLinkRequestOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  String getUserId();

  com.google.protobuf.ByteString
      getUserIdBytes();

  boolean hasPrivacy();

  SharePrivacy getPrivacy();

  SharePrivacyOrBuilder getPrivacyOrBuilder();

  String getBotId();

  com.google.protobuf.ByteString
      getBotIdBytes();
}
