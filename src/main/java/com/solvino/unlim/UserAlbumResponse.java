/*
 * Defines an immutable protobuf message that holds a repeated list of UserAlbum entries and a
 * oneof named type, which carries either an AlbumResponse enum number (field 2) or an error string
 * (field 3), along with a mutable Builder for it. Wire bytes enter through PARSER, which calls the
 * private stream constructor. Messages assembled in code go through Builder.buildPartial, which
 * hands the builder's list and oneof to a new instance. The oneof uses two shared fields:
 * typeCase_ holds the active field number (0 for none) and type_ holds its value, so every reader
 * checks typeCase_ before casting type_. Serialized size and hash are cached on first use, which
 * is only correct because an instance never changes after construction.
 */
package com.solvino.unlim;

import com.github.marcoferrer.krotoplus.message.KpBuilder;
import com.github.marcoferrer.krotoplus.message.KpCompanion;
import com.github.marcoferrer.krotoplus.message.KpMessage;
import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Message instances are read-only once built; the only later writes are the internal caches (size,
 * hash, initialized flag) and the swap of the error value between its String and ByteString forms.
 */
public final  class UserAlbumResponse extends
    GeneratedMessageV3 implements
    KpMessage<UserAlbumResponse,UserAlbumResponse.Builder>,
    UserAlbumResponseOrBuilder {

  /**
   * Used by Builder.buildPartial; the fields are copied in by the builder after this returns.
   */
  private UserAlbumResponse(GeneratedMessageV3.Builder builder) {
      super(builder);
  }
  /**
   * Used for DEFAULT_INSTANCE and newInstance; typeCase_ stays 0, so an empty message has no oneof
   * value and an empty, immutable album list.
   */
  private UserAlbumResponse() {
    albumList_ = java.util.Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
          UnusedPrivateParameter unused) {
    return new UserAlbumResponse();
  }

  @Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Parses one message from the stream by reading tags until end of input, keeping fields it does
   * not know in unknownFields.
   */
  private UserAlbumResponse(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first, so albumList_ is non-null even when the input has no
    // field-1 tags.
    this();
    Objects.requireNonNull(extensionRegistry);
    // Bit 0 records whether this parse allocated its own ArrayList for albumList_, so the finally
    // block wraps only a list this constructor created.
    int mutable_bitField0_ = 0;
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is (field number << 3) | wire type, so 10 is field 1 length-delimited, 16 is field
        // 2 varint and 26 is field 3 length-delimited; readTag returns 0 at end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognised tags are stored in unknownFields so they are written back out
            // unchanged; a false return, such as on an end-group tag, stops the loop.
            if (!parseUnknownField(
                    input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // The first album replaces the shared empty list with a fresh ArrayList; later albums
            // append to it.
            if ((mutable_bitField0_ & 0x00000001) == 0) {
              this.albumList_ = new ArrayList<>();
              mutable_bitField0_ |= 0x00000001;
            }
            this.albumList_.add(
                    input.readMessage(UserAlbum.parser(),
                            extensionRegistry));
            break;
          }
          case 16: {
            // The enum is kept as its raw number, so values this schema does not name still
            // survive a round trip; when fields 2 and 3 both appear, the last one read decides the
            // oneof.
            int rawStringType_ = input.readEnum();
            this.typeCase_ = 2;
            this.type_ = rawStringType_;
            break;
          }
          case 26: {
            // Throws InvalidProtocolBufferException on malformed UTF-8, so a parsed error string
            // is always valid text.
            String s = input.readStringRequireUtf8();
            this.typeCase_ = 3;
            this.type_ = s;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException ex) {
      // Attaches the partly filled message so callers such as Builder.mergeFrom can recover the
      // fields read before the failure.
      throw ex.setUnfinishedMessage(this);
    } catch (java.io.IOException ex) {
      throw new InvalidProtocolBufferException(ex)
              .setUnfinishedMessage(this);
    } finally {
      // The finally block also runs on failure, so the unfinished message attached to the
      // exception is frozen the same way as a complete one.
      if ((mutable_bitField0_ & 0x00000001) != 0) {
        this.albumList_ =
                java.util.Collections.unmodifiableList(this.albumList_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }}

  public static final Descriptors.Descriptor
  getDescriptor() {
    return Albums.internal_static_com_solvino_unlim_UserAlbumResponse_descriptor;
  }

  /**
   * Used by the reflection-based accessors in GeneratedMessageV3 to reach the fields of this class
   * and its Builder.
   */
  @Override
  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    return Albums.internal_static_com_solvino_unlim_UserAlbumResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    UserAlbumResponse.class, UserAlbumResponse.Builder.class);
  }

  @Override
  public TypeCase getTypeCase() {
    // typeCase_ only ever holds 0, 2 or 3 here, so forNumber does not return null.
    return TypeCase.forNumber(typeCase_);
  }

  @Override
  public List<UserAlbum> getAlbumListList() {
    // Returns the stored list without copying; after parsing or building it is either an empty
    // list or an unmodifiable wrapper.
    return this.albumList_;
  }

  @Override
  public List<? extends UserAlbumOrBuilder> getAlbumListOrBuilderList() {
    return this.albumList_;  }

  @Override
  public int getAlbumListCount() {
    return this.albumList_.size();
  }

  @Override
  public UserAlbum getAlbumList(int index) {
    return this.albumList_.get(index);
  }

  @Override
  public UserAlbumOrBuilder getAlbumListOrBuilder(
      int index) {
    return this.albumList_.get(index);  }

  /**
   * Returns the raw enum number when field 2 is the active case, and 0 when the oneof holds an
   * error or nothing.
   */
  @Override
  public int getAlbumResponseValue() {
    if (typeCase_ == 2) {
      return (Integer) type_;
    }
    return 0;
  }

  /**
   * A number with no matching constant, for example one sent by a peer with a newer schema, maps
   * to UNRECOGNIZED. When field 2 is not set, the result is ALBUM_CREATED.
   */
  @Override
  public AlbumResponse getAlbumResponse() {
    if (typeCase_ == 2) {
      AlbumResponse result = AlbumResponse.valueOf(
          (Integer) type_);
      return result == null ? AlbumResponse.UNRECOGNIZED : result;
    }
    return AlbumResponse.ALBUM_CREATED;
  }

  /**
   * type_ may hold a String or a ByteString when the case is 3. A ByteString is decoded once and
   * the String is stored back into type_, so later calls skip decoding. If the oneof holds
   * anything else, the result is "".
   */
  @Override
  public String getError() {
    Object ref = "";
    if (typeCase_ == 3) {
      ref = type_;
    }
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (typeCase_ == 3) {
      type_ = s;
    }
    return s;
  }

  /**
   * This mirrors getError in the other direction: a String is encoded to UTF-8 and the ByteString
   * is cached in type_ when case 3 is active.
   */
  @Override
  public ByteString getErrorBytes() {
    Object ref = "";
    if (typeCase_ == 3) {
      ref = type_;
    }
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      if (typeCase_ == 3) {
        type_ = b;
      }
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Values are -1 for not yet checked, 0 for false and 1 for true; this message has no required
   * fields, so the first check stores 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
          throws java.io.IOException {
    // Fields are written in ascending field-number order, followed by unknown fields;
    // getSerializedSize has to add up exactly these same parts.
    for (int i = 0; i < this.albumList_.size(); i++) {
      output.writeMessage(1, this.albumList_.get(i));
    }
    if (typeCase_ == 2) {
      output.writeEnum(2, ((Integer) type_));
    }
    if (typeCase_ == 3) {
      GeneratedMessageV3.writeString(output, 3, type_);
    }
    // Unknown fields gathered while parsing are emitted again, so re-serialising keeps data this
    // schema does not define.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first computation; caching is valid only because the message is
    // immutable.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    for (int i = 0; i < this.albumList_.size(); i++) {
      size += CodedOutputStream
              .computeMessageSize(1, this.albumList_.get(i));
    }
    if (typeCase_ == 2) {
      size += CodedOutputStream
          .computeEnumSize(2, ((Integer) type_));
    }
    if (typeCase_ == 3) {
      // computeStringSize accepts either form of type_, so the size is right whether or not
      // getError or getErrorBytes has already swapped it.
      size += GeneratedMessageV3.computeStringSize(3, type_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Anything that is not a UserAlbumResponse is handed to the superclass comparison.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof UserAlbumResponse)) {
      return super.equals(obj);
    }
    UserAlbumResponse other = (UserAlbumResponse) obj;

    if (!getAlbumListList()
        .equals(other.getAlbumListList())) return false;
    // The cases must match before values are compared, so an error message never equals an enum
    // message, even when the other field is at its default.
    if (!getTypeCase().equals(other.getTypeCase())) return false;
    switch (typeCase_) {
      case 2:
        if (getAlbumResponseValue()
            != other.getAlbumResponseValue()) return false;
        break;
      case 3:
        // Error values are compared as decoded strings, so one side holding a String and the other
        // a ByteString still compares equal.
        if (!getError()
            .equals(other.getError())) return false;
        break;
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; if the real hash happens to be 0, it is simply recomputed on each
    // call.
    if (this.memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Each present field adds its field number and then its value, using different prime
    // multipliers, so the same value in a different field gives a different hash.
    hash = (19 * hash) + getDescriptor().hashCode();
    // An empty album list adds nothing, which matches equals treating two empty lists as equal.
    if (getAlbumListCount() > 0) {
      hash = (37 * hash) + ALBUM_LIST_FIELD_NUMBER;
      hash = (53 * hash) + getAlbumListList().hashCode();
    }
    switch (typeCase_) {
      case 2:
        hash = (37 * hash) + ALBUM_RESPONSE_FIELD_NUMBER;
        hash = (53 * hash) + getAlbumResponseValue();
        break;
      case 3:
        hash = (37 * hash) + ERROR_FIELD_NUMBER;
        hash = (53 * hash) + getError().hashCode();
        break;
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * All parseFrom and parseDelimitedFrom overloads delegate to PARSER, which builds a new instance
   * through the stream constructor.
   */
  public static UserAlbumResponse parseFrom(
          java.nio.ByteBuffer data)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static UserAlbumResponse parseFrom(
          java.nio.ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static UserAlbumResponse parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static UserAlbumResponse parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static UserAlbumResponse parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static UserAlbumResponse parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream variants go through parseWithIOException, so I/O failures reach the caller as
   * IOException rather than as a protocol-buffer exception.
   */
  public static UserAlbumResponse parseFrom(java.io.InputStream input)
          throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static UserAlbumResponse parseFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * The delimited form first reads a varint length prefix and then parses only that many bytes, so
   * several messages can share one stream.
   */
  public static UserAlbumResponse parseDelimitedFrom(java.io.InputStream input)
          throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static UserAlbumResponse parseDelimitedFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static UserAlbumResponse parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static UserAlbumResponse parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }
  /**
   * toBuilder on the default instance returns a new empty Builder without a merge.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UserAlbumResponse prototype) {
    // Starts from an empty builder and copies the prototype's albums, oneof and unknown fields
    // into it.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // Skips the merge for the default instance because there is nothing to copy.
    return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(BuilderParent parent) {
    // The parent is notified of changes so that an enclosing builder can mark itself dirty when
    // this nested one is edited.
    return new Builder(parent);
  }

  @Override
  public Companion getCompanion() {
    // Returns the companion registered with the Kroto+ registry when the class loads.
    return KpCompanion_2;
  }

  /**
   * Holds the album list in one of two forms. It is a plain list in albumList_, where bit 0 of
   * bitField0_ marks it as a private mutable ArrayList, or a RepeatedFieldBuilderV3 in
   * albumListBuilder_, after which albumList_ is null. Every list method first checks which form
   * is active. The oneof uses the same typeCase_/type_ pair as the message.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      AlbumsDslBuilder,
      KpBuilder<UserAlbumResponse>,
      UserAlbumResponseOrBuilder {
    public static final Descriptors.Descriptor
    getDescriptor() {
      return Albums.internal_static_com_solvino_unlim_UserAlbumResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return Albums.internal_static_com_solvino_unlim_UserAlbumResponse_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      UserAlbumResponse.class, Builder.class);
    }
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
            BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When the library's alwaysUseFieldBuilders flag is set, the list switches to the
     * field-builder form right away instead of on first use.
     */
    private void maybeForceBuilderInitialization() {
      if (UserAlbumResponse.alwaysUseFieldBuilders) {
        getAlbumListFieldBuilder();
      }
    }
    /**
     * Resets the albums, the oneof and the inherited unknown fields; an existing field builder is
     * emptied and kept rather than discarded.
     */
    @Override
    public Builder clear() {
      super.clear();
      if (albumListBuilder_ == null) {
        this.albumList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        albumListBuilder_.clear();
      }
      typeCase_ = 0;
      type_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
      return Albums.internal_static_com_solvino_unlim_UserAlbumResponse_descriptor;
    }

    @Override
    public UserAlbumResponse getDefaultInstanceForType() {
      return UserAlbumResponse.getDefaultInstance();
    }

    /**
     * isInitialized always returns true for this message, so build returns the same result as
     * buildPartial and does not throw.
     */
    @Override
    public UserAlbumResponse build() {
      UserAlbumResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Moves the builder's state into a new message, reusing the list without copying it.
     */
    @Override
    public UserAlbumResponse buildPartial() {
      UserAlbumResponse result = new UserAlbumResponse(this);
      if (albumListBuilder_ == null) {
        // After the list is wrapped, bit 0 is cleared, so the next edit to this builder copies the
        // list first and does not change the message just built.
        if (((bitField0_ & 0x00000001) != 0)) {
          albumList_ = Collections.unmodifiableList(albumList_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.albumList_ = albumList_;
      } else {
        result.albumList_ = albumListBuilder_.build();
      }
      // type_ is copied only for cases 2 and 3; with no case set, the result keeps type_ null and
      // typeCase_ 0.
      if (typeCase_ == 2) {
        result.type_ = type_;
      }
      if (typeCase_ == 3) {
        result.type_ = type_;
      }
      result.typeCase_ = typeCase_;
      // onBuilt lets the library know a message was produced from this builder so later edits
      // notify the parent again.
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
            int index,
            Object value) {
      return super.setRepeatedField(field, index, value);
    }

    @Override
    public Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
      return super.addRepeatedField(field, value);
    }

    /**
     * A UserAlbumResponse is merged field by field below; any other Message type uses the
     * superclass's reflection-based merge.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof UserAlbumResponse) {
        return mergeFrom((UserAlbumResponse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Albums from other are appended, the oneof is replaced only when other has a case set, and
     * unknown fields are merged; merging the default instance changes nothing.
     */
    public Builder mergeFrom(UserAlbumResponse other) {
      if (other == UserAlbumResponse.getDefaultInstance()) {
        return this;
      }
      if (albumListBuilder_ == null) {
        if (!other.albumList_.isEmpty()) {
          // When this builder's list is empty, it shares other's list and clears bit 0, so a later
          // edit copies it instead of changing other's list.
          if (albumList_.isEmpty()) {
            albumList_ = other.albumList_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureAlbumListIsMutable();
            this.albumList_.addAll(other.albumList_);
          }
          onChanged();
        }
      } else {
        if (!other.albumList_.isEmpty()) {
          // An empty field builder is discarded in favour of sharing other's list, and is
          // recreated only if the library flag requires field builders.
          if (albumListBuilder_.isEmpty()) {
            albumListBuilder_.dispose();
            albumListBuilder_ = null;
            albumList_ = other.albumList_;
            bitField0_ = (bitField0_ & ~0x00000001);
            albumListBuilder_ = UserAlbumResponse.alwaysUseFieldBuilders
                    ? getAlbumListFieldBuilder() : null;
          } else {
            albumListBuilder_.addAllMessages(other.albumList_);
          }
        }
      }
      switch (other.getTypeCase()) {
        case ALBUM_RESPONSE: {
          setAlbumResponseValue(other.getAlbumResponseValue());
          break;
        }
        case ERROR: {
          // type_ is copied directly, keeping whichever String or ByteString form other holds at
          // the moment.
          typeCase_ = 3;
          type_ = other.type_;
          onChanged();
          break;
        }
        case TYPE_NOT_SET: {
          break;
        }
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();return this;
    }

    /**
     * Parses a full message from the stream and merges it into this builder.
     */
    @Override
    public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      UserAlbumResponse parsedMessage = null;
      try {
        parsedMessage = UserAlbumResponse.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, the fields read before the failure are still merged by the finally
        // block before the exception is rethrown.
        parsedMessage = (UserAlbumResponse) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * The builder's copy of the oneof: 0 means nothing is set, 2 means type_ is an Integer enum
     * number, and 3 means type_ is a String or a ByteString.
     */
    private int typeCase_ = 0;
    private Object type_;
    @Override
    public TypeCase
    getTypeCase() {
      return TypeCase.forNumber(
          typeCase_);
    }

    /**
     * Clears the oneof no matter which case is active; clearAlbumResponse and clearError each
     * clear only their own case.
     */
    public Builder clearType() {
      typeCase_ = 0;
      type_ = null;
      onChanged();
      return this;
    }

    /**
     * Bit 0 is set only while albumList_ is an ArrayList owned by this builder and safe to change
     * in place.
     */
    private int bitField0_;

    private List<UserAlbum> albumList_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write: after buildPartial or a merge shares the list, the first edit copies it into
     * a new ArrayList, so the shared list is never changed.
     */
    private void ensureAlbumListIsMutable() {
      if ((bitField0_ & 0x00000001) == 0) {
        albumList_ = new java.util.ArrayList<UserAlbum>(albumList_);
        bitField0_ |= 0x00000001;
      }
    }

    /**
     * This is null until a nested-builder accessor is called; from then on it holds the albums and
     * albumList_ stays null.
     */
    private RepeatedFieldBuilderV3<
        UserAlbum, UserAlbum.Builder, UserAlbumOrBuilder> albumListBuilder_;

    @Override
    public List<UserAlbum> getAlbumListList() {
      if (albumListBuilder_ == null) {
        // The plain list is wrapped so callers cannot change builder state without going through
        // onChanged.
        return java.util.Collections.unmodifiableList(albumList_);
      } else {
        return albumListBuilder_.getMessageList();
      }
    }

    @Override
    public int getAlbumListCount() {
      if (albumListBuilder_ == null) {
        return albumList_.size();
      } else {
        return albumListBuilder_.getCount();
      }
    }

    @Override
    public UserAlbum getAlbumList(int index) {
      if (albumListBuilder_ == null) {
        return albumList_.get(index);
      } else {
        return albumListBuilder_.getMessage(index);
      }
    }

    /**
     * Replaces the album at an existing index; an index outside the list throws from List.set, and
     * null is rejected on the plain-list path.
     */
    public Builder setAlbumList(
        int index, UserAlbum value) {
      if (albumListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAlbumListIsMutable();
        albumList_.set(index, value);
        onChanged();
      } else {
        albumListBuilder_.setMessage(index, value);
      }
      return this;
    }
    public Builder setAlbumList(
        int index, UserAlbum.Builder builderForValue) {
      if (albumListBuilder_ == null) {
        ensureAlbumListIsMutable();
        // The given builder is built right away, so later changes to it do not affect this list.
        albumList_.set(index, builderForValue.build());
        onChanged();
      } else {
        albumListBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }

    public Builder addAlbumList(UserAlbum value) {
      if (albumListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAlbumListIsMutable();
        albumList_.add(value);
        onChanged();
      } else {
        albumListBuilder_.addMessage(value);
      }
      return this;
    }

    public Builder addAlbumList(
        int index,
        UserAlbum value) {
      if (albumListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAlbumListIsMutable();
        albumList_.add(index, value);
        onChanged();
      } else {
        albumListBuilder_.addMessage(index, value);
      }
      return this;
    }

    public Builder addAlbumList(
        UserAlbum.Builder builderForValue) {
      if (albumListBuilder_ == null) {
        ensureAlbumListIsMutable();
        albumList_.add(builderForValue.build());
        onChanged();
      } else {
        albumListBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }

    public Builder addAlbumList(
        int index,
        UserAlbum.Builder builderForValue) {
      if (albumListBuilder_ == null) {
        ensureAlbumListIsMutable();
        albumList_.add(index, builderForValue.build());
        onChanged();
      } else {
        albumListBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }

    /**
     * Appends every element of values in order through the protobuf helper, after making the list
     * private to this builder.
     */
    public Builder addAllAlbumList(
        Iterable<? extends UserAlbum> values) {
      if (albumListBuilder_ == null) {
        ensureAlbumListIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, albumList_);
        onChanged();
      } else {
        albumListBuilder_.addAllMessages(values);
      }
      return this;
    }

    public Builder clearAlbumList() {
      if (albumListBuilder_ == null) {
        // The plain list is reset to the shared empty list, and bit 0 is cleared so the next add
        // allocates a fresh ArrayList.
        albumList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        albumListBuilder_.clear();
      }
      return this;
    }

    public Builder removeAlbumList(int index) {
      if (albumListBuilder_ == null) {
        ensureAlbumListIsMutable();
        albumList_.remove(index);
        onChanged();
      } else {
        albumListBuilder_.remove(index);
      }
      return this;
    }

    /**
     * Calling this switches the builder to the field-builder form for good, so later list calls go
     * through albumListBuilder_.
     */
    public UserAlbum.Builder getAlbumListBuilder(
        int index) {
      return getAlbumListFieldBuilder().getBuilder(index);
    }

    @Override
    public UserAlbumOrBuilder getAlbumListOrBuilder(
        int index) {
      if (albumListBuilder_ == null) {
        return albumList_.get(index);  } else {
        return albumListBuilder_.getMessageOrBuilder(index);
      }
    }

    @Override
    public List<? extends UserAlbumOrBuilder>
         getAlbumListOrBuilderList() {
      if (albumListBuilder_ != null) {
        return albumListBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(albumList_);
      }
    }

    public UserAlbum.Builder addAlbumListBuilder() {
      return getAlbumListFieldBuilder().addBuilder(
          UserAlbum.getDefaultInstance());
    }

    public UserAlbum.Builder addAlbumListBuilder(
        int index) {
      return getAlbumListFieldBuilder().addBuilder(
          index, UserAlbum.getDefaultInstance());
    }

    public List<UserAlbum.Builder> 
         getAlbumListBuilderList() {
      return getAlbumListFieldBuilder().getBuilderList();
    }
    /**
     * Creates the field builder lazily. The current list and whether this builder owns it (bit 0)
     * are passed in so the field builder knows when it must copy before writing. albumList_ is
     * then set to null so no method uses the old list.
     */
    private RepeatedFieldBuilderV3<
        UserAlbum, UserAlbum.Builder, UserAlbumOrBuilder> 
        getAlbumListFieldBuilder() {
      if (albumListBuilder_ == null) {
        albumListBuilder_ = new RepeatedFieldBuilderV3<
                UserAlbum, UserAlbum.Builder, UserAlbumOrBuilder>(
                    albumList_,
                    ((bitField0_ & 0x00000001) != 0),
                    getParentForChildren(),
                    isClean());
        albumList_ = null;
      }
      return albumListBuilder_;
    }

    /**
     * Returns the stored enum number when case 2 is active, and 0 otherwise.
     */
    @Override
    public int getAlbumResponseValue() {
      if (typeCase_ == 2) {
        return ((Integer) type_).intValue();
      }
      return 0;
    }

    /**
     * Setting the enum replaces any error held in the oneof, because both share type_.
     */
    public Builder setAlbumResponseValue(int value) {
      typeCase_ = 2;
      type_ = value;
      onChanged();
      return this;
    }

    @Override
    public AlbumResponse getAlbumResponse() {
      if (typeCase_ == 2) {
        AlbumResponse result = AlbumResponse.valueOf(
            (Integer) type_);
        return result == null ? AlbumResponse.UNRECOGNIZED : result;
      }
      return AlbumResponse.ALBUM_CREATED;
    }

    /**
     * The enum's number is stored, not the constant, so the builder and the message hold the same
     * Integer form that the parser produces.
     */
    public Builder setAlbumResponse(AlbumResponse value) {
      if (value == null) {
        throw new NullPointerException();
      }
      typeCase_ = 2;
      type_ = value.getNumber();
      onChanged();
      return this;
    }

    /**
     * This clears only when the enum case is active, so calling it while an error is set leaves
     * the error in place.
     */
    public Builder clearAlbumResponse() {
      if (typeCase_ == 2) {
        typeCase_ = 0;
        type_ = null;
        onChanged();
      }
      return this;
    }

    /**
     * Like the message's getError: a ByteString set through setErrorBytes is decoded once and the
     * String is cached back in type_.
     */
    @Override
    public String getError() {
      Object ref = "";
      if (typeCase_ == 3) {
        ref = type_;
      }
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (typeCase_ == 3) {
          type_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }

    /**
     * Encodes a String value once and caches the ByteString in type_ while case 3 is active.
     */
    @Override
    public ByteString getErrorBytes() {
      Object ref = "";
      if (typeCase_ == 3) {
        ref = type_;
      }
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        if (typeCase_ == 3) {
          type_ = b;
        }
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * Replaces any enum value in the oneof; null is rejected because the oneof cannot hold it.
     */
    public Builder setError(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      typeCase_ = 3;
      type_ = value;
      onChanged();
      return this;
    }
    public Builder clearError() {
      if (typeCase_ == 3) {
        typeCase_ = 0;
        type_ = null;
        onChanged();
      }
      return this;
    }
    /**
     * checkByteStringIsUtf8 rejects bytes that are not valid UTF-8, so getError can always decode
     * what was stored here.
     */
    public Builder setErrorBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      typeCase_ = 3;
      type_ = value;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    /**
     * The message has no required fields, so the builder always reports itself complete.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }
  }
  /**
   * This is shared by newBuilder, getDefaultInstance and equality shortcuts such as the check at
   * the start of mergeFrom(UserAlbumResponse).
   */
  @SuppressWarnings("serial")
  private static final UserAlbumResponse
            DEFAULT_INSTANCE = new UserAlbumResponse();

  @Override
  public UserAlbumResponse getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
  }

  /**
   * These match the tags in the stream constructor: tag = field number × 8 + wire type, for
   * example 3 × 8 + 2 = 26 for the error string.
   */
  public static final int ALBUM_LIST_FIELD_NUMBER = 1;
  public static final int ALBUM_RESPONSE_FIELD_NUMBER = 2;
  public static final int ERROR_FIELD_NUMBER = 3;
  private int typeCase_ = 0;
  private Object type_;
  /**
   * This holds either the shared empty list or an unmodifiable list, and is never null once a
   * constructor has finished.
   */
  private  List<UserAlbum> albumList_;
  @SuppressWarnings("unused")
  private static final long serialVersionUID = 0L;
  /**
   * Every parse creates a new message through the private stream constructor; parsePartialFrom
   * does not check initialization.
   */
  @SuppressWarnings({"ProtoFieldNameCheck", "ProtoDefaultCheck"})
  private static final Parser<UserAlbumResponse>
      PARSER = new AbstractParser<UserAlbumResponse>() {
    @Override
    public UserAlbumResponse parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return new UserAlbumResponse(input, extensionRegistry);
    }
  };
  /**
   * Registers the companion with the Kroto+ registry during class initialization, so the registry
   * can find the default instance and builder factory for this type.
   */
  public static final Companion KpCompanion_2 =
      KpCompanion.Registry.initializeCompanion(
          UserAlbumResponse.class,
          new Companion()
      );
  public static final class Companion implements KpCompanion<UserAlbumResponse,UserAlbumResponse.Builder> {
    private Companion() {
    }

    @Override
    public UserAlbumResponse getDefaultInstance() {
      return UserAlbumResponse.getDefaultInstance();
    }

    @Override
    public UserAlbumResponse.Builder newBuilder() {
      return UserAlbumResponse.newBuilder();
    }
  }

  public static UserAlbumResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<UserAlbumResponse> parser() {
    return PARSER;
  }

  @Override
  public Parser<UserAlbumResponse> getParserForType() {
    return PARSER;
  }
  /**
   * Names the active oneof case; the numbers are the field numbers stored in typeCase_, with 0
   * meaning neither field is set.
   */
  public enum TypeCase
      implements com.google.protobuf.Internal.EnumLite,
      InternalOneOfEnum {
    ALBUM_RESPONSE(2),
    ERROR(3),
    TYPE_NOT_SET(0);
    private final int value;
    private TypeCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static TypeCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number other than 0, 2 or 3.
     */
    public static TypeCase forNumber(int value) {
      switch (value) {
        case 2: return ALBUM_RESPONSE;
        case 3: return ERROR;
        case 0: return TYPE_NOT_SET;
        default: return null;
      }
    }
    @Override
    public int getNumber() {
      return this.value;
    }
  }

}
