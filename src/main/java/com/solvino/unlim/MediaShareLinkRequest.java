/*
 * Holds a request with two text fields, a user identifier and a bot identifier, plus an optional
 * nested SharePrivacy message, and converts it to and from the protocol buffer wire format.
 * Parsing goes from the parseFrom methods through PARSER into the private stream constructor,
 * which reads tagged fields until the input ends. Serialization goes through writeTo and
 * getSerializedSize, which both skip empty strings and an absent privacy message. The nested
 * Builder collects values and buildPartial copies them into a new message, which is not changed
 * afterwards except for cached string conversions. The Companion hands out the default instance
 * and new builders through the KpCompanion registry.
 */
package com.solvino.unlim;

import com.github.marcoferrer.krotoplus.message.KpBuilder;
import com.github.marcoferrer.krotoplus.message.KpCompanion;
import com.github.marcoferrer.krotoplus.message.KpMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class MediaShareLinkRequest extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.solvino.unlim.MediaShareLinkRequest)
    KpMessage<MediaShareLinkRequest, MediaShareLinkRequest.Builder>,
    MediaShareLinkRequestOrBuilder {
private static final long serialVersionUID = 0L;

/**
 * Registers a Companion for this class with the KpCompanion registry when the class loads and
 * keeps the returned instance, which getCompanion returns.
 */
public static final Companion KpCompanion_2 = KpCompanion.Registry.initializeCompanion(
MediaShareLinkRequest.class,
new Companion()
);
  // Use MediaShareLinkRequest.newBuilder() to construct.
  private MediaShareLinkRequest(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Both strings start empty and privacy_ stays null, so hasPrivacy is false; DEFAULT_INSTANCE is
   * built through this constructor.
   */
  private MediaShareLinkRequest() {
    userId_ = "";
    botId_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a new message whose fields hold the same empty values as the default instance.
    return new MediaShareLinkRequest();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads fields from the stream into a fresh empty message; a field that is never seen keeps its
   * empty default.
   */
  private MediaShareLinkRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry fails here with NullPointerException before any input is read.
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
    boolean done = false;
    while (!done) {
      // readTag returns 0 at the end of input; every other tag packs the field number and wire
      // type as (number << 3) | type, so with wire type 2 (length-delimited) field 1 gives 10,
      // field 2 gives 18 and field 3 gives 26.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          done = true;
          break;
        case 10: {
          // readStringRequireUtf8 rejects bytes that are not valid UTF-8; if the field appears
          // twice, the later value overwrites the earlier one.
          String s = input.readStringRequireUtf8();

          userId_ = s;
          break;
        }
        case 18: {
          String s = input.readStringRequireUtf8();

          botId_ = s;
          break;
        }
        case 26: {
          // When privacy appears more than once, the newly read message is merged into the earlier
          // one instead of replacing it, so fields set only in the first occurrence survive.
          SharePrivacy.Builder subBuilder = null;
          if (privacy_ != null) {
            subBuilder = privacy_.toBuilder();
          }
          privacy_ = input.readMessage(SharePrivacy.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(privacy_);
            privacy_ = subBuilder.buildPartial();
          }

          break;
        }
        default: {
          // Tags that are not recognised are kept in unknownFields so writeTo can emit them again;
          // a false return ends the loop.
          if (!parseUnknownField(
              input, unknownFields, extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
      }
    }
  } catch (InvalidProtocolBufferException e) {
    // Attaches the partly filled message to the exception so Builder.mergeFrom can still recover
    // the fields read before the error.
    throw e.setUnfinishedMessage(this);
  } catch (IOException e) {
    // Other read failures are wrapped so callers see only InvalidProtocolBufferException, again
    // carrying the partial message.
    throw new InvalidProtocolBufferException(
        e).setUnfinishedMessage(this);
  } finally {
    // Runs on both success and failure, so even a partial message has its unknown fields set.
    this.unknownFields = unknownFields.build();
    makeExtensionsImmutable();
  }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return MediaShareClassOutput.internal_static_com_solvino_unlim_MediaShareLinkRequest_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return MediaShareClassOutput.internal_static_com_solvino_unlim_MediaShareLinkRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            MediaShareLinkRequest.class, MediaShareLinkRequest.Builder.class);
  }

  public static final int USERID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a UTF-8 ByteString; the getters swap in the converted form, and
   * volatile makes that cached swap visible to other threads.
   */
  private volatile Object userId_;
  /**
   * <code>string userId = 1;</code>
   * @return The userId.
   */
  public String getUserId() {
    // Decodes a ByteString once and stores the String so later calls skip the decode; a String set
    // by parsing is returned directly.
    Object ref = userId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      userId_ = s;
      return s;
    }
  }
  /**
   * <code>string userId = 1;</code>
   * @return The bytes for userId.
   */
  public ByteString
      getUserIdBytes() {
    // Encodes the String once and stores the ByteString; writeTo and getSerializedSize call this,
    // so after serialization the field holds bytes.
    Object ref = userId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      userId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BOTID_FIELD_NUMBER = 2;
  private volatile Object botId_;
  /**
   * <code>string botId = 2;</code>
   * @return The botId.
   */
  public String getBotId() {
    // Same lazy decode-and-cache as getUserId, applied to botId_.
    Object ref = botId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      botId_ = s;
      return s;
    }
  }
  /**
   * <code>string botId = 2;</code>
   * @return The bytes for botId.
   */
  public ByteString
      getBotIdBytes() {
    // Same lazy encode-and-cache as getUserIdBytes, applied to botId_.
    Object ref = botId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      botId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PRIVACY_FIELD_NUMBER = 3;
  /**
   * A null reference means privacy was never set; readers get the default SharePrivacy instead of
   * null.
   */
  private SharePrivacy privacy_;
  /**
   * <code>.com.solvino.unlim.SharePrivacy privacy = 3;</code>
   * @return Whether the privacy field is set.
   */
  @Override
  public boolean hasPrivacy() {
    return privacy_ != null;
  }
  /**
   * <code>.com.solvino.unlim.SharePrivacy privacy = 3;</code>
   * @return The privacy.
   */
  @Override
  public SharePrivacy getPrivacy() {
    // The fallback keeps callers free of null checks, but hasPrivacy must be used to tell unset
    // from set-to-default.
    return privacy_ == null ? SharePrivacy.getDefaultInstance() : privacy_;
  }
  /**
   * <code>.com.solvino.unlim.SharePrivacy privacy = 3;</code>
   */
  @Override
  public SharePrivacyOrBuilder getPrivacyOrBuilder() {
    return getPrivacy();
  }

  /**
   * Caches the initialization check: -1 means not yet checked, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
  var memoizedIsInitialized = this.memoizedIsInitialized;
    if (memoizedIsInitialized == 1) {
      return true;
    }
    if (memoizedIsInitialized == 0) {
      return false;
    }

    // The message has no required fields, so the check always succeeds and is recorded as 1.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order, and empty strings are skipped because they equal
    // the default; for example, userId "" and botId "b" writes only the tag 18 entry.
    if (!getUserIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, userId_);
    }
    if (!getBotIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, botId_);
    }
    // Privacy is written whenever it is set, even if all of its own fields are defaults.
    if (privacy_ != null) {
      output.writeMessage(3, getPrivacy());
    }
    // Unknown fields go last, so data from fields this class does not know is passed through
    // unchanged.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call; the cached value stays valid because the message
    // does not change.
    var size = memoizedSize;
    if (size != -1) {
      return size;
    }

    // The conditions below must match writeTo exactly, or length prefixes written by enclosing
    // messages would be wrong.
    size = 0;
    if (!getUserIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, userId_);
    }
    if (!getBotIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, botId_);
    }
    if (privacy_ != null) {
      size += CodedOutputStream.computeMessageSize(3, getPrivacy());
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof MediaShareLinkRequest)) {
      // Objects of other types fall back to the superclass comparison.
      return super.equals(obj);
    }
    MediaShareLinkRequest other = (MediaShareLinkRequest) obj;

    // Strings are compared as decoded text, so a message holding a String and one holding the same
    // text as a ByteString are equal.
    if (!getUserId()
        .equals(other.getUserId())) return false;
    if (!getBotId()
        .equals(other.getBotId())) return false;
    // Presence is compared first, so an unset privacy never equals a privacy set to the default
    // instance.
    if (hasPrivacy() != other.hasPrivacy()) return false;
    if (hasPrivacy()) {
      if (!getPrivacy()
          .equals(other.getPrivacy())) return false;
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks not yet computed; a hash that happens to be 0 is simply recomputed on every call.
    if (this.memoizedHashCode != 0) {
      return this.memoizedHashCode;
    }
    // Mixes the descriptor, then each field's number and value, then the unknown fields; privacy
    // counts only when present, matching equals.
    var hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + USERID_FIELD_NUMBER;
    hash = (53 * hash) + getUserId().hashCode();
    hash = (37 * hash) + BOTID_FIELD_NUMBER;
    hash = (53 * hash) + getBotId().hashCode();
    if (hasPrivacy()) {
      hash = (37 * hash) + PRIVACY_FIELD_NUMBER;
      hash = (53 * hash) + getPrivacy().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static MediaShareLinkRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload delegates to PARSER, which builds the message through the stream
    // constructor.
    return PARSER.parseFrom(data);
  }
  public static MediaShareLinkRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MediaShareLinkRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MediaShareLinkRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MediaShareLinkRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MediaShareLinkRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MediaShareLinkRequest parseFrom(InputStream input)
      throws IOException {
    // The stream variants go through parseWithIOException so read failures surface as IOException.
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static MediaShareLinkRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static MediaShareLinkRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and parses only that many bytes, so several messages can
    // share one stream.
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static MediaShareLinkRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static MediaShareLinkRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static MediaShareLinkRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }
  public static Builder newBuilder() {
    // The default instance's toBuilder returns an empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(MediaShareLinkRequest prototype) {
    // Only non-empty strings and a present privacy are copied from the prototype, following
    // mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The identity check skips a merge that would copy nothing.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent receives change notifications when this builder is nested inside another builder.
    Builder builder = new Builder(parent);
    return builder;
  }

  @Override
  public Companion getCompanion() {
    return KpCompanion_2;
  }
  /**
   * Protobuf type {@code com.solvino.unlim.MediaShareLinkRequest}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.solvino.unlim.MediaShareLinkRequest)
      MediaShareClassOutputDslBuilder,
      KpBuilder<MediaShareLinkRequest>,
      MediaShareLinkRequestOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return MediaShareClassOutput.internal_static_com_solvino_unlim_MediaShareLinkRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MediaShareClassOutput.internal_static_com_solvino_unlim_MediaShareLinkRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MediaShareLinkRequest.class, MediaShareLinkRequest.Builder.class);
    }

    // Construct using com.solvino.unlim.MediaShareLinkRequest.newBuilder()
    private Builder() {

    }

    private Builder(
        BuilderParent parent) {
      super(parent);

    }
      @Override
    public Builder clear() {
      // Resets every field to its default, as a new Builder would have it.
      super.clear();
      userId_ = "";

      botId_ = "";

      // Dropping privacyBuilder_ detaches any builder handed out by getPrivacyBuilder, so later
      // edits to that builder no longer reach this one.
      if (privacyBuilder_ == null) {
        privacy_ = null;
      } else {
        privacy_ = null;
        privacyBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return MediaShareClassOutput.internal_static_com_solvino_unlim_MediaShareLinkRequest_descriptor;
    }

    @Override
    public MediaShareLinkRequest getDefaultInstanceForType() {
      return MediaShareLinkRequest.getDefaultInstance();
    }

    @Override
    public MediaShareLinkRequest build() {
      MediaShareLinkRequest result = buildPartial();
      // isInitialized is always true for this type, so this check never throws here.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public MediaShareLinkRequest buildPartial() {
      // Copies field references as stored, so a string may pass through still as a ByteString and
      // is decoded later by the message getters.
      MediaShareLinkRequest result = new MediaShareLinkRequest(this);
      result.userId_ = userId_;
      result.botId_ = botId_;
      // When a field builder exists it is the source of the value and privacy_ is null, so the
      // value must be built from it.
      if (privacyBuilder_ == null) {
        result.privacy_ = privacy_;
      } else {
        result.privacy_ = privacyBuilder_.build();
      }
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(final Message other) {
      // A message of this type takes the typed path; any other message is merged through the
      // superclass using its descriptor.
      if (other instanceof MediaShareLinkRequest) {
        return mergeFrom((MediaShareLinkRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(MediaShareLinkRequest other) {
      // Merging the shared default instance changes nothing; the test is by identity only.
      if (other == MediaShareLinkRequest.getDefaultInstance()) return this;
      // Only non-empty strings overwrite, since an empty one cannot be told from unset; merging
      // userId "" into a builder holding "u1" keeps "u1".
      if (!other.getUserId().isEmpty()) {
        userId_ = other.userId_;
        onChanged();
      }
      if (!other.getBotId().isEmpty()) {
        botId_ = other.botId_;
        onChanged();
      }
      // Privacy is merged field by field into any existing value rather than replaced.
      if (other.hasPrivacy()) {
        mergePrivacy(other.getPrivacy());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      MediaShareLinkRequest parsedMessage = null;
      try {
        // Parses a whole message first and then merges it in, so values already in the builder are
        // combined with the parsed ones using the rules above.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the partial message is recovered and merged in the finally block before
        // the exception propagates, so the builder keeps the fields read before the failure.
        parsedMessage = (MediaShareLinkRequest) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Holds either a String or a ByteString, like the message field, and starts empty.
     */
    private Object userId_ = "";
    /**
     * <code>string userId = 1;</code>
     * @return The userId.
     */
    public String getUserId() {
      Object ref = userId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        userId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string userId = 1;</code>
     * @return The bytes for userId.
     */
    public ByteString
        getUserIdBytes() {
      Object ref = userId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        userId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string userId = 1;</code>
     * @param value The userId to set.
     * @return This builder for chaining.
     */
    public Builder setUserId(
        String value) {
      // Null is rejected with NullPointerException; an empty string is accepted and later treated
      // as unset.
      Objects.requireNonNull(value);
      
      userId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string userId = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearUserId() {
      
      // The default instance's value is the empty string.
      userId_ = getDefaultInstance().getUserId();
      onChanged();
      return this;
    }
    /**
     * <code>string userId = 1;</code>
     * @param value The bytes for userId to set.
     * @return This builder for chaining.
     */
    public Builder setUserIdBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      // Bytes that are not valid UTF-8 are rejected here, so the string getter can always decode
      // them later.
      checkByteStringIsUtf8(value);
      
      userId_ = value;
      onChanged();
      return this;
    }

    /**
     * Holds botId as a String or a ByteString, starting empty, with the same lazy conversion as
     * userId_.
     */
    private Object botId_ = "";
    /**
     * <code>string botId = 2;</code>
     * @return The botId.
     */
    public String getBotId() {
      Object ref = botId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        botId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string botId = 2;</code>
     * @return The bytes for botId.
     */
    public ByteString
        getBotIdBytes() {
      Object ref = botId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        botId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string botId = 2;</code>
     * @param value The botId to set.
     * @return This builder for chaining.
     */
    public Builder setBotId(
        String value) {
      // Null is rejected; an empty string counts as unset when serialized or merged.
      Objects.requireNonNull(value);
      
      botId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string botId = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearBotId() {
      
      botId_ = getDefaultInstance().getBotId();
      onChanged();
      return this;
    }
    /**
     * <code>string botId = 2;</code>
     * @param value The bytes for botId to set.
     * @return This builder for chaining.
     */
    public Builder setBotIdBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      // Invalid UTF-8 is rejected before the bytes are stored.
      checkByteStringIsUtf8(value);
      
      botId_ = value;
      onChanged();
      return this;
    }

    /**
     * Privacy is held either as a plain message here or in privacyBuilder_; once privacyBuilder_
     * exists it is the only source and this field stays null.
     */
    private SharePrivacy privacy_;
    private SingleFieldBuilderV3<SharePrivacy, SharePrivacy.Builder, SharePrivacyOrBuilder> privacyBuilder_;
    /**
     * <code>.com.solvino.unlim.SharePrivacy privacy = 3;</code>
     * @return Whether the privacy field is set.
     */
    public boolean hasPrivacy() {
      // True as soon as a field builder exists, even one obtained from getPrivacyBuilder with
      // nothing set on it.
      return privacyBuilder_ != null || privacy_ != null;
    }
    /**
     * <code>.com.solvino.unlim.SharePrivacy privacy = 3;</code>
     * @return The privacy.
     */
    public SharePrivacy getPrivacy() {
      if (privacyBuilder_ == null) {
        return privacy_ == null ? SharePrivacy.getDefaultInstance() : privacy_;
      } else {
        return privacyBuilder_.getMessage();
      }
    }
    /**
     * <code>.com.solvino.unlim.SharePrivacy privacy = 3;</code>
     */
    public Builder setPrivacy(SharePrivacy value) {
      // Stores the message directly, or passes it to the field builder if one is active so that
      // builder reflects the new value.
      if (privacyBuilder_ == null) {
        Objects.requireNonNull(value);
        privacy_ = value;
        onChanged();
      } else {
        privacyBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.com.solvino.unlim.SharePrivacy privacy = 3;</code>
     */
    public Builder setPrivacy(
        SharePrivacy.Builder builderForValue) {
      if (privacyBuilder_ == null) {
        // The passed builder is built now, so later edits to it do not reach this builder.
        privacy_ = builderForValue.build();
        onChanged();
      } else {
        privacyBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.com.solvino.unlim.SharePrivacy privacy = 3;</code>
     */
    public Builder mergePrivacy(SharePrivacy value) {
      // With nothing set the value is adopted as is; otherwise a merged copy replaces the existing
      // message.
      if (privacyBuilder_ == null) {
        if (privacy_ != null) {
          privacy_ =
            SharePrivacy.newBuilder(privacy_).mergeFrom(value).buildPartial();
        } else {
          privacy_ = value;
        }
        onChanged();
      } else {
        privacyBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.com.solvino.unlim.SharePrivacy privacy = 3;</code>
     */
    public Builder clearPrivacy() {
      // Clearing also discards the field builder, which turns hasPrivacy false again.
      if (privacyBuilder_ == null) {
        privacy_ = null;
        onChanged();
      } else {
        privacy_ = null;
        privacyBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.com.solvino.unlim.SharePrivacy privacy = 3;</code>
     */
    public SharePrivacy.Builder getPrivacyBuilder() {
      
      // Switches privacy to a field builder and marks the field present, so edits through the
      // returned builder appear in buildPartial.
      onChanged();
      return getPrivacyFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.solvino.unlim.SharePrivacy privacy = 3;</code>
     */
    public SharePrivacyOrBuilder getPrivacyOrBuilder() {
      // Gives a read-only view without forcing a field builder to be created.
      if (privacyBuilder_ != null) {
        return privacyBuilder_.getMessageOrBuilder();
      } else {
        return privacy_ == null ?
            SharePrivacy.getDefaultInstance() : privacy_;
      }
    }
    /**
     * <code>.com.solvino.unlim.SharePrivacy privacy = 3;</code>
     */
    private SingleFieldBuilderV3<SharePrivacy, SharePrivacy.Builder, SharePrivacyOrBuilder> 
        getPrivacyFieldBuilder() {
      // Creates the field builder on first use, seeded with the current value (the default if
      // unset) and linked through getParentForChildren for change notifications; privacy_ is then
      // cleared so only one copy is authoritative.
      if (privacyBuilder_ == null) {
        privacyBuilder_ = new SingleFieldBuilderV3<>(
                getPrivacy(),
                getParentForChildren(),
                isClean());
        privacy_ = null;
      }
      return privacyBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }
    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  // @@protoc_insertion_point(class_scope:com.solvino.unlim.MediaShareLinkRequest)
  private static final MediaShareLinkRequest DEFAULT_INSTANCE;
  static {
    // The shared empty message used for identity checks in toBuilder and mergeFrom and returned by
    // getDefaultInstance.
    DEFAULT_INSTANCE = new MediaShareLinkRequest();
  }

  public static MediaShareLinkRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<MediaShareLinkRequest>
      PARSER = new AbstractParser<MediaShareLinkRequest>() {
    @Override
    public MediaShareLinkRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new MediaShareLinkRequest(input, extensionRegistry);
    }
  };

  public static Parser<MediaShareLinkRequest> parser() {
    return PARSER;
  }

  @Override
  public Parser<MediaShareLinkRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public MediaShareLinkRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Its private constructor keeps creation inside this class, which makes the instance held in
   * KpCompanion_2; both methods delegate to the static members above.
   */
  public static final class Companion implements KpCompanion<MediaShareLinkRequest, Builder> {
    private Companion() {
    }

    @Override
    public MediaShareLinkRequest getDefaultInstance() {
      return MediaShareLinkRequest.getDefaultInstance();
    }

    @Override
    public Builder newBuilder() {
      return MediaShareLinkRequest.newBuilder();
    }
  }

}
