/*
 * Holds one album record with a string key, an optional wrapped name and caption, and a 64-bit
 * time, and converts it to and from the protobuf wire format. Immutable UserAlbum instances come
 * either from the Builder's build/buildPartial or from PARSER, whose parsePartialFrom runs the
 * stream-reading constructor; every static parseFrom overload goes through that parser. writeTo
 * and getSerializedSize skip each field left at its default (empty key, absent name or caption,
 * zero time), and the size and hash are cached in the instance after their first computation. The
 * Builder keeps each message field either as a plain value or as a nested field builder, never
 * both at once, and Companion exposes the default instance and the builder factory through
 * KpCompanion.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * After construction, field values are assigned only by the constructors and by
 * Builder.buildPartial; the one later change is getKey or getKeyBytes swapping key_ between its
 * String and ByteString forms, which leaves the value the same.
 */
public final class UserAlbum extends GeneratedMessageV3 implements
        KpMessage<UserAlbum, UserAlbum.Builder>, UserAlbumOrBuilder {

    private UserAlbum(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the state that DEFAULT_INSTANCE has and that the parsing constructor starts from: empty
     * key, null name and caption (absent), and time 0.
     */
    private UserAlbum() {
        this.key_ = "";
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new UserAlbum();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tag/value pairs until the end of input, filling the fields in place; repeated fields
     * merge, unrecognized fields are kept, and any failure is thrown with this partly filled
     * instance attached.
     */
    private UserAlbum(CodedInputStream codedInputStream, ExtensionRegistryLite extendedRegistry) throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extendedRegistry);
        UnknownFieldSet.Builder unknownFieldSet = UnknownFieldSet.newBuilder();
        boolean done = false;

        try {
            while(!done) {
                // readTag returns 0 once the input is exhausted, which is what case 0 relies on to
                // end the loop.
                int tag = codedInputStream.readTag();
                StringValue.Builder builder;
                switch(tag) {
                    case 0: /* check for end */
                        done = true;
                        break;
                    // A tag is the field number shifted left by 3, OR'd with the wire type: 10 =
                    // 1<<3 | 2, field 1 length-delimited; readStringRequireUtf8 rejects bytes that
                    // are not valid UTF-8.
                    case 10:
                        this.key_ = codedInputStream.readStringRequireUtf8();
                        break;
                    // 18 = 2<<3 | 2. If field 2 was already read, the earlier value becomes a
                    // builder and the new one is merged over it, so two occurrences combine rather
                    // than the last simply replacing the first.
                    case 18:
                        builder = null;
                        if (this.name_ != null) {
                            builder = this.name_.toBuilder();
                        }

                        this.name_ = codedInputStream.readMessage(StringValue.parser(), extendedRegistry);
                        if (builder != null) {
                            builder.mergeFrom(this.name_);
                            this.name_ = builder.buildPartial();
                        }
                        break;
                    // 26 = 3<<3 | 2, the caption, merged across repeated occurrences the same way
                    // as the name.
                    case 26:
                        builder = null;
                        if (this.caption_ != null) {
                            builder = this.caption_.toBuilder();
                        }

                        this.caption_ = codedInputStream.readMessage(StringValue.parser(), extendedRegistry);
                        if (builder != null) {
                            builder.mergeFrom(this.caption_);
                            this.caption_ = builder.buildPartial();
                        }
                        break;
                    // 32 = 4<<3 | 0, field 4 as a varint-encoded int64.
                    case 32:
                        this.time_ = codedInputStream.readInt64();
                        break;
                    // Tags for fields this class doesn't know go into unknownFieldSet so they
                    // survive a re-serialize; a false return (an end-group tag) ends this message.
                    default:
                        if (!this.parseUnknownField(codedInputStream, unknownFieldSet, extendedRegistry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFieldSet.build();
            this.makeExtensionsImmutable();
        }

    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Albums.internal_static_com_solvino_unlim_UserAlbum_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Albums.internal_static_com_solvino_unlim_UserAlbum_fieldAccessorTable.ensureFieldAccessorsInitialized(
                UserAlbum.class, UserAlbum.Builder.class);
    }

    /**
     * key_ may hold a ByteString after parsing or after getKeyBytes; the first String read decodes
     * it once and caches the String in key_ for later calls.
     */
    public String getKey() {
        Object obj = this.key_;
        if (obj instanceof String) {
            return (String)obj;
        } else {
            ByteString byteString = (ByteString)obj;
            String key = byteString.toStringUtf8();
            this.key_ = key;
            return key;
        }
    }

    /**
     * Reverse of getKey: encodes a String key to UTF-8 once and caches the ByteString, so writeTo
     * and getSerializedSize don't re-encode on each call.
     */
    public ByteString getKeyBytes() {
        Object obj = this.key_;
        if (obj instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)obj);
            this.key_ = bytes;
            return bytes;
        } else {
            return (ByteString)obj;
        }
    }

    /**
     * Presence is tracked by nullness only, so an explicitly set empty StringValue still reports
     * true.
     */
    public boolean hasName() {
        return this.name_ != null;
    }

    /**
     * Never returns null; an absent name reads as the empty default, so hasName is the only way to
     * tell absent from set-but-empty.
     */
    public StringValue getName() {
        return this.name_ == null ? StringValue.getDefaultInstance() : this.name_;
    }

    public StringValueOrBuilder getNameOrBuilder() {
        return this.getName();
    }

    public boolean hasCaption() {
        return this.caption_ != null;
    }

    public StringValue getCaption() {
        return this.caption_ == null ? StringValue.getDefaultInstance() : this.caption_;
    }

    public StringValueOrBuilder getCaptionOrBuilder() {
        return this.getCaption();
    }

    public long getTime() {
        return this.time_;
    }

    /**
     * No field is required, so the answer is always true; -1 means not yet checked, and the first
     * call stores 1.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Writes fields in field-number order, then unknown fields. Example: key "", time 0, no name
     * or caption gives only the unknown fields, possibly zero bytes.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (!this.getKeyBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 1, this.key_);
        }

        if (this.name_ != null) {
            codedOutputStream.writeMessage(2, this.getName());
        }

        if (this.caption_ != null) {
            codedOutputStream.writeMessage(3, this.getCaption());
        }

        if (this.time_ != 0L) {
            codedOutputStream.writeInt64(4, this.time_);
        }

        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * Uses the same skip conditions as writeTo so the computed length matches the bytes written;
     * -1 marks not yet computed, and the result is cached in memoizedSize.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!this.getKeyBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, this.key_);
            }

            if (this.name_ != null) {
                size += CodedOutputStream.computeMessageSize(2, this.getName());
            }

            if (this.caption_ != null) {
                size += CodedOutputStream.computeMessageSize(3, this.getCaption());
            }

            if (this.time_ != 0L) {
                size += CodedOutputStream.computeInt64Size(4, this.time_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares presence before content for name and caption, so an absent name and a set-but-empty
     * name differ even though getName returns equal values for both. Non-UserAlbum arguments go to
     * the superclass comparison.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof UserAlbum)) {
            return super.equals(obj);
        } else {
            UserAlbum other = (UserAlbum)obj;
            if (!this.getKey().equals(other.getKey())) {
                return false;
            } else if (this.hasName() != other.hasName()) {
                return false;
            } else if (this.hasName() && !this.getName().equals(other.getName())) {
                return false;
            } else if (this.hasCaption() != other.hasCaption()) {
                return false;
            } else if (this.hasCaption() && !this.getCaption().equals(other.getCaption())) {
                return false;
            } else if (this.getTime() != other.getTime()) {
                return false;
            } else if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Mixes each present field's number (times 37) and value (times 53) into a seed built from the
     * descriptor; name and caption enter only when present, matching equals. A result of 0 is
     * indistinguishable from not cached and is recomputed on each call.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 779 + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getKey().hashCode();
            if (this.hasName()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getName().hashCode();
            }

            if (this.hasCaption()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getCaption().hashCode();
            }

            hash = 37 * hash + 4;
            hash = 53 * hash + Internal.hashLong(this.getTime());
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * These parseFrom overloads delegate straight to PARSER and report malformed input as
     * InvalidProtocolBufferException.
     */
    public static UserAlbum parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static UserAlbum parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extendedRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extendedRegistry);
    }

    public static UserAlbum parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static UserAlbum parseFrom(ByteString byteString, ExtensionRegistryLite extendedRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extendedRegistry);
    }

    public static UserAlbum parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static UserAlbum parseFrom(byte[] bytes, ExtensionRegistryLite extendedRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extendedRegistry);
    }

    /**
     * Stream overloads go through parseWithIOException, so plain I/O failures reach the caller as
     * IOException instead of being wrapped.
     */
    public static UserAlbum parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static UserAlbum parseFrom(InputStream inputStream, ExtensionRegistryLite extendedRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extendedRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static UserAlbum parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static UserAlbum parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extendedRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extendedRegistry);
    }

    public static UserAlbum parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static UserAlbum parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extendedRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extendedRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * DEFAULT_INSTANCE.toBuilder takes the shortcut in toBuilder, so this yields an empty Builder
     * without a merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty and merges the prototype, so the prototype's empty key and zero time leave the
     * builder at the same defaults.
     */
    public static Builder newBuilder(UserAlbum prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Skipping mergeFrom for the default instance is safe because a fresh Builder already has
     * every default value.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * A builder made with a parent reports its changes through that parent, which is how nested
     * field builders propagate edits upward.
     */
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    /**
     * Returns the single shared Companion rather than creating one per call.
     */
    public Companion getCompanion() {
        return KpCompanion_2;
    }

    public static UserAlbum getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserAlbum> parser() {
        return PARSER;
    }

    public Parser<UserAlbum> getParserForType() {
        return PARSER;
    }

    public UserAlbum getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Tri-state cache for isInitialized: -1 unknown, 1 initialized, 0 not.
     */
    private byte memoizedIsInitialized = -1;
    public static final int KEY_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; volatile so a swap made by one thread's getter is
     * seen by others.
     */
    private volatile Object key_;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * null means absent; both this and caption_ are set only by the constructors and
     * Builder.buildPartial.
     */
    private StringValue name_;
    public static final int CAPTION_FIELD_NUMBER = 3;
    private StringValue caption_;
    public static final int TIME_FIELD_NUMBER = 4;
    /**
     * 0 is the default and is not written to the wire.
     */
    private long time_;
    /**
     * Shared Companion passed through KpCompanion.Registry.initializeCompanion when the class is
     * initialized and returned by getCompanion.
     */
    public static final Companion KpCompanion_2 = KpCompanion.Registry.initializeCompanion(UserAlbum.class, new Companion());
    /**
     * Used as an identity marker in toBuilder and Builder.mergeFrom to skip work, besides being
     * the value getDefaultInstance returns.
     */
    private static final UserAlbum DEFAULT_INSTANCE = new UserAlbum();
    /**
     * Every parse path ends here; parsePartialFrom builds a fresh instance through the reading
     * constructor without an initialization check.
     */
    private static final Parser<UserAlbum> PARSER = new AbstractParser<UserAlbum>() {
        public UserAlbum parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extendedRegistry) throws InvalidProtocolBufferException {
            return new UserAlbum(codedInputStream, extendedRegistry);
        }
    };

    /**
     * Lets KpCompanion-based code reach the default instance and a new Builder without static
     * calls on UserAlbum.
     */
    public static final class Companion implements KpCompanion<UserAlbum, Builder> {
        private Companion() {
        }

        @Override
        public UserAlbum getDefaultInstance() {
            return UserAlbum.getDefaultInstance();
        }

        @Override
        public Builder newBuilder() {
            return UserAlbum.newBuilder();
        }
    }

    /**
     * Mutable counterpart of UserAlbum: setters and merges change these fields, and buildPartial
     * copies them into a new UserAlbum.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements KpBuilder<UserAlbum>, UserAlbumOrBuilder, AlbumsDslBuilder {
        /**
         * Same String-or-ByteString dual form as UserAlbum.key_, copied as-is into built messages.
         */
        private Object key_ = "";
        private StringValue name_;
        /**
         * Created lazily by getNameFieldBuilder; while non-null it owns the name value and name_
         * stays null.
         */
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> nameBuilder_;
        private StringValue caption_;
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> captionBuilder_;
        /**
         * Copied directly into the built message; 0 means unset.
         */
        private long time_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Albums.internal_static_com_solvino_unlim_UserAlbum_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Albums.internal_static_com_solvino_unlim_UserAlbum_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    UserAlbum.class, UserAlbum.Builder.class);
        }

        /**
         * Plain builders have no parent; the parented form below is used when this builder is
         * nested inside another.
         */
        private Builder() {
            this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            boolean alwaysUseFieldBuilders = UserAlbum.alwaysUseFieldBuilders;
        }

        /**
         * Resets every field to the state of a fresh Builder, dropping any nested field builders
         * so hasName and hasCaption return false.
         */
        public Builder clear() {
            super.clear();
            this.key_ = "";
            if (this.nameBuilder_ == null) {
                this.name_ = null;
            } else {
                this.name_ = null;
                this.nameBuilder_ = null;
            }

            if (this.captionBuilder_ == null) {
                this.caption_ = null;
            } else {
                this.caption_ = null;
                this.captionBuilder_ = null;
            }

            this.time_ = 0L;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Albums.internal_static_com_solvino_unlim_UserAlbum_descriptor;
        }

        public UserAlbum getDefaultInstanceForType() {
            return UserAlbum.getDefaultInstance();
        }

        /**
         * Because isInitialized always returns true for UserAlbum, the exception branch is not
         * reached and build behaves like buildPartial.
         */
        public UserAlbum build() {
            UserAlbum result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * For each message field, takes the nested builder's built value when one exists, else the
         * plain value, so edits made through getNameBuilder or getCaptionBuilder are included.
         */
        public UserAlbum buildPartial() {
            UserAlbum result = new UserAlbum(this);
            result.key_ = this.key_;
            if (this.nameBuilder_ == null) {
                result.name_ = this.name_;
            } else {
                result.name_ = this.nameBuilder_.build();
            }

            if (this.captionBuilder_ == null) {
                result.caption_ = this.caption_;
            } else {
                result.caption_ = this.captionBuilder_.build();
            }

            result.time_ = this.time_;
            this.onBuilt();
            return result;
        }

        public Builder clone() {
            return super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
            return super.setField(fieldDescriptor, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
            return super.setRepeatedField(fieldDescriptor, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
            return super.addRepeatedField(fieldDescriptor, value);
        }

        /**
         * A UserAlbum argument takes the typed field-by-field merge below; any other Message falls
         * back to the reflective merge of the superclass.
         */
        public Builder mergeFrom(Message message) {
            if (message instanceof UserAlbum) {
                return this.mergeFrom((UserAlbum)message);
            } else {
                super.mergeFrom(message);
                return this;
            }
        }

        /**
         * Follows proto3 merge rules: an empty key and a zero time in other never overwrite, while
         * name and caption are merged into any existing value rather than replaced.
         */
        public Builder mergeFrom(UserAlbum other) {
            if (other == UserAlbum.getDefaultInstance()) {
                return this;
            } else {
                if (!other.getKey().isEmpty()) {
                    this.key_ = other.key_;
                    this.onChanged();
                }

                if (other.hasName()) {
                    this.mergeName(other.getName());
                }

                if (other.hasCaption()) {
                    this.mergeCaption(other.getCaption());
                }

                // Example: this builder has time 5 and other has time 0, so time stays 5; if other
                // has 7, it becomes 7.
                if (other.getTime() != 0L) {
                    this.setTime(other.getTime());
                }

                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * If parsing fails, the finally block still merges the partly read message before the
         * exception propagates, and unwrapIOException rethrows the underlying IOException when one
         * caused the failure.
         */
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extendedRegistry) throws IOException {
            UserAlbum parsed = null;

            try {
                parsed = (UserAlbum)UserAlbum.PARSER.parsePartialFrom(codedInputStream, extendedRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsed = (UserAlbum)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsed != null) {
                    this.mergeFrom(parsed);
                }

            }

            return this;
        }

        public String getKey() {
            Object obj = this.key_;
            if (!(obj instanceof String)) {
                ByteString byteString = (ByteString)obj;
                String key = byteString.toStringUtf8();
                this.key_ = key;
                return key;
            } else {
                return (String)obj;
            }
        }

        public ByteString getKeyBytes() {
            Object obj = this.key_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)obj);
                this.key_ = bytes;
                return bytes;
            } else {
                return (ByteString)obj;
            }
        }

        /**
         * A null key fails immediately; the String is stored and only encoded when getKeyBytes or
         * a build-and-write needs the bytes.
         */
        public Builder setKey(String key) {
            Objects.requireNonNull(key);
            this.key_ = key;
            this.onChanged();
            return this;
        }

        /**
         * The default instance's key is the empty string, so this matches a fresh builder.
         */
        public Builder clearKey() {
            this.key_ = UserAlbum.getDefaultInstance().getKey();
            this.onChanged();
            return this;
        }

        /**
         * Rejects bytes that are not valid UTF-8 up front, which keeps the getKey decode from
         * producing a different string than was set.
         */
        public Builder setKeyBytes(ByteString value) {
            Objects.requireNonNull(value);
            UserAlbum.checkByteStringIsUtf8(value);
            this.key_ = value;
            this.onChanged();
            return this;
        }

        /**
         * Either storage form counts as present, since getNameFieldBuilder moves the value into
         * nameBuilder_ and nulls name_.
         */
        public boolean hasName() {
            return this.nameBuilder_ != null || this.name_ != null;
        }

        /**
         * Reads from whichever form currently holds the value; absent yields the empty default,
         * never null.
         */
        public StringValue getName() {
            if (this.nameBuilder_ == null) {
                return this.name_ == null ? StringValue.getDefaultInstance() : this.name_;
            } else {
                return this.nameBuilder_.getMessage();
            }
        }

        /**
         * Null is rejected in plain mode; in builder mode the value replaces the nested builder's
         * content instead of name_.
         */
        public Builder setName(StringValue value) {
            if (this.nameBuilder_ == null) {
                Objects.requireNonNull(value);
                this.name_ = value;
                this.onChanged();
            } else {
                this.nameBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * The passed builder is built now, so changes made to it afterwards don't reach this
         * field.
         */
        public Builder setName(StringValue.Builder builderForValue) {
            if (this.nameBuilder_ == null) {
                this.name_ =  builderForValue.build();
                this.onChanged();
            } else {
                this.nameBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * With an existing value, merges field by field through a StringValue builder: existing
         * "a" merged with "" stays "a", while merged with "b" becomes "b". With no existing value,
         * the argument is stored as is.
         */
        public Builder mergeName(StringValue value) {
            if (this.nameBuilder_ == null) {
                if (this.name_ != null) {
                    this.name_ = StringValue.newBuilder(this.name_).mergeFrom(value).buildPartial();
                } else {
                    this.name_ = value;
                }

                this.onChanged();
            } else {
                this.nameBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Drops both the value and any nested builder, so hasName becomes false and later
         * getNameBuilder calls start from the empty default.
         */
        public Builder clearName() {
            if (this.nameBuilder_ == null) {
                this.name_ = null;
                this.onChanged();
            } else {
                this.name_ = null;
                this.nameBuilder_ = null;
            }

            return this;
        }

        /**
         * Switches the field to builder mode; edits through the returned builder show up in
         * getName and in the next buildPartial.
         */
        public StringValue.Builder getNameBuilder() {
            this.onChanged();
            return (StringValue.Builder)this.getNameFieldBuilder().getBuilder();
        }

        /**
         * Returns a live view of the nested builder when one exists, avoiding a build, else the
         * stored value or the empty default.
         */
        public StringValueOrBuilder getNameOrBuilder() {
            if (this.nameBuilder_ != null) {
                return this.nameBuilder_.getMessageOrBuilder();
            } else {
                return this.name_ == null ? StringValue.getDefaultInstance() : this.name_;
            }
        }

        /**
         * Seeds the nested builder with the current value, links it to this builder as parent,
         * then nulls name_ so only one form holds the value.
         */
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, com.google.protobuf.StringValueOrBuilder> getNameFieldBuilder() {
            if (this.nameBuilder_ == null) {
                this.nameBuilder_ = new SingleFieldBuilderV3<>(this.getName(), this.getParentForChildren(), this.isClean());
                this.name_ = null;
            }

            return this.nameBuilder_;
        }

        /**
         * The caption members below follow the same plain-value and nested-builder rules as the
         * name members above.
         */
        public boolean hasCaption() {
            return this.captionBuilder_ != null || this.caption_ != null;
        }

        public StringValue getCaption() {
            if (this.captionBuilder_ == null) {
                return this.caption_ == null ? StringValue.getDefaultInstance() : this.caption_;
            } else {
                return this.captionBuilder_.getMessage();
            }
        }

        public Builder setCaption(StringValue value) {
            if (this.captionBuilder_ == null) {
                Objects.requireNonNull(value);
                this.caption_ = value;
                this.onChanged();
            } else {
                this.captionBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setCaption(StringValue.Builder builderForValue) {
            if (this.captionBuilder_ == null) {
                this.caption_ =  builderForValue.build();
                this.onChanged();
            } else {
                this.captionBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Same merge rule as mergeName: an existing caption absorbs non-empty values from the
         * argument; a missing caption takes the argument directly.
         */
        public Builder mergeCaption(StringValue value) {
            if (this.captionBuilder_ == null) {
                if (this.caption_ != null) {
                    this.caption_ = StringValue.newBuilder(this.caption_).mergeFrom(value).buildPartial();
                } else {
                    this.caption_ = value;
                }

                this.onChanged();
            } else {
                this.captionBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Drops both storage forms, so hasCaption becomes false and getCaption returns the empty
         * default.
         */
        public Builder clearCaption() {
            if (this.captionBuilder_ == null) {
                this.caption_ = null;
                this.onChanged();
            } else {
                this.caption_ = null;
                this.captionBuilder_ = null;
            }

            return this;
        }

        public StringValue.Builder getCaptionBuilder() {
            this.onChanged();
            return (StringValue.Builder)this.getCaptionFieldBuilder().getBuilder();
        }

        public StringValueOrBuilder getCaptionOrBuilder() {
            if (this.captionBuilder_ != null) {
                return this.captionBuilder_.getMessageOrBuilder();
            } else {
                return this.caption_ == null ? StringValue.getDefaultInstance() : this.caption_;
            }
        }

        /**
         * Hands the current caption to a new nested builder and nulls caption_, keeping the
         * one-form-at-a-time rule.
         */
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, com.google.protobuf.StringValueOrBuilder> getCaptionFieldBuilder() {
            if (this.captionBuilder_ == null) {
                this.captionBuilder_ = new SingleFieldBuilderV3<>(this.getCaption(), this.getParentForChildren(), this.isClean());
                this.caption_ = null;
            }

            return this.captionBuilder_;
        }

        public long getTime() {
            return this.time_;
        }

        /**
         * Setting 0 makes the field indistinguishable from cleared once serialized, since writeTo
         * skips a zero time.
         */
        public Builder setTime(long value) {
            this.time_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearTime() {
            this.time_ = 0L;
            this.onChanged();
            return this;
        }

        /**
         * Unknown fields set or merged here are copied into the built message by the superclass
         * and written after the known fields.
         */
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
