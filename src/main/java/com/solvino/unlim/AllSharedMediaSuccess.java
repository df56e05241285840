/*
 * Holds an immutable protobuf message with one repeated field, a list of SharedLinkInfo messages
 * under field number 1, together with its parser, its serializer and a mutable Builder. Bytes come
 * in through PARSER, which runs the private stream constructor; that constructor reads tags until
 * the input ends, collecting list entries and unknown fields. The message goes back out through
 * writeTo and getSerializedSize. The Builder keeps the list in one of two modes: a plain List
 * whose ownership is tracked by bit 0 of bitField0_, or a RepeatedFieldBuilderV3 once
 * getSharedLinkInfoFieldBuilder has run, and every list method branches on which mode is active.
 * Companion hands the default instance and new builders to the kroto-plus registry.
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
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class AllSharedMediaSuccess extends GeneratedMessageV3 implements KpMessage<AllSharedMediaSuccess, AllSharedMediaSuccess.Builder>, AllSharedMediaSuccessOrBuilder {
   /**
    * Field 1 on the wire; the parse loop matches it as tag 10, which is (1 << 3) | 2, the
    * length-delimited wire type.
    */
   public static final int SHAREDLINKINFO_FIELD_NUMBER = 1;
   /**
    * Never changed after construction: it is the shared empty list, the unmodifiable wrapper built
    * while parsing, or the list that Builder.buildPartial hands over.
    */
   private List<SharedLinkInfo> sharedLinkInfo_;
   /**
    * Cache for isInitialized, where -1 means not computed, 1 means true and 0 means false; this
    * class only ever stores 1.
    */
   private byte memoizedIsInitialized = (byte)-1;
   private static final long serialVersionUID = 0L;
   /**
    * Registered with the kroto-plus registry when the class initialises, and returned by
    * getCompanion.
    */
   public static final AllSharedMediaSuccess.Companion KpCompanion_2 = KpCompanion.Registry.initializeCompanion(AllSharedMediaSuccess.class, new AllSharedMediaSuccess.Companion());
   /**
    * Shared empty message; toBuilder and both Builder.mergeFrom paths compare against it by
    * identity to skip needless work.
    */
   private static final AllSharedMediaSuccess DEFAULT_INSTANCE = new AllSharedMediaSuccess();
   /**
    * Every static parseFrom and parseDelimitedFrom goes through this parser, whose only override
    * defers to the stream constructor.
    */
   private static final Parser<AllSharedMediaSuccess> PARSER = new AbstractParser<AllSharedMediaSuccess>() {
      @Override
      public AllSharedMediaSuccess parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new AllSharedMediaSuccess(input, extensionRegistry);
      }
   };

   /**
    * Used only by Builder.buildPartial, which assigns sharedLinkInfo_ right after this call.
    */
   private AllSharedMediaSuccess(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   private AllSharedMediaSuccess() {
      // Starts from the shared empty list, so the default instance and messages without entries
      // allocate nothing for the field.
      this.sharedLinkInfo_ = Collections.emptyList();
   }

   @Override
   protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new AllSharedMediaSuccess();
   }

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads tags until readTag returns 0 or parseUnknownField returns false. The first tag-10
    * record swaps in a fresh ArrayList, and mutable_bitField0_ records this so the finally block
    * wraps only that list. For example, input holding two tag-10 records and one unknown tag
    * yields a two-entry list plus one unknown field.
    */
   private AllSharedMediaSuccess(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any bytes are read.
      Objects.requireNonNull(extensionRegistry);
      boolean mutable_bitField0_ = false;
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      boolean done = false;

      try {
         while(!done) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
               // readTag returns 0 at the end of the input.
               done = true;
               break;
            case 10:
               if (!mutable_bitField0_) {
                  this.sharedLinkInfo_ = new ArrayList<>();
                  mutable_bitField0_ = true;
               }

               // Each record is parsed as a whole nested SharedLinkInfo and appended in wire
               // order, so repeated records accumulate rather than replace each other.
               this.sharedLinkInfo_.add(input.readMessage(SharedLinkInfo.parser(), extensionRegistry));
               break;
            default:
               // Unrecognised tags are kept in unknownFields, so writeTo writes them back out and
               // equals and hashCode take them into account.
               if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
               }
               break;
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // The partly read message is attached so that callers such as Builder.mergeFrom can keep
         // what was read before the failure.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
         // This runs on both success and failure, so even an unfinished message carries an
         // unmodifiable list and built unknown fields.
         if (mutable_bitField0_) {
            this.sharedLinkInfo_ = Collections.unmodifiableList(this.sharedLinkInfo_);
         }

         this.unknownFields = unknownFields.build();
         this.makeExtensionsImmutable();
      }
   }

   @Override
   public List<SharedLinkInfo> getSharedLinkInfoList() {
      // Returns the internal list itself; callers cannot change it because it is the empty list or
      // an unmodifiable wrapper.
      return this.sharedLinkInfo_;
   }

   @Override
   public List<? extends SharedLinkInfoOrBuilder> getSharedLinkInfoOrBuilderList() {
      return this.sharedLinkInfo_;
   }

   @Override
   public int getSharedLinkInfoCount() {
      return this.sharedLinkInfo_.size();
   }

   @Override
   public SharedLinkInfo getSharedLinkInfo(int index) {
      return this.sharedLinkInfo_.get(index);
   }

   @Override
   public SharedLinkInfoOrBuilder getSharedLinkInfoOrBuilder(int index) {
      return this.sharedLinkInfo_.get(index);
   }

   @Override
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == (byte)1) {
         return true;
      } else if (isInitialized == (byte)0) {
         return false;
      } else {
         // The message has no required fields, so the first call always settles on true and caches
         // it.
         this.memoizedIsInitialized = (byte)1;
         return true;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Writes each entry as its own length-delimited record under field 1, in list order,
      // followed by the unknown fields; getSerializedSize must count exactly these same parts.
      for(int i = 0; i < this.sharedLinkInfo_.size(); ++i) {
         output.writeMessage(1, this.sharedLinkInfo_.get(i));
      }

      this.unknownFields.writeTo(output);
   }

   @Override
   public int getSerializedSize() {
      // -1 means the size has not been computed yet; caching is sound because the message never
      // changes.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;

         for(int i = 0; i < this.sharedLinkInfo_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(1, this.sharedLinkInfo_.get(i));
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof AllSharedMediaSuccess)) {
         // Objects of any other type fall through to the base class comparison.
         return super.equals(obj);
      } else {
         AllSharedMediaSuccess other = (AllSharedMediaSuccess)obj;
         if (!this.getSharedLinkInfoList().equals(other.getSharedLinkInfoList())) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   @Override
   public int hashCode() {
      // 0 stands for "not yet computed", so a hash that really comes out as 0 is recomputed on
      // every call.
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 779 + getDescriptor().hashCode();
         // The field only adds to the hash when it has entries, which matches equals, since all
         // empty lists compare equal.
         if (this.getSharedLinkInfoCount() > 0) {
            hash = hash * 37 + 1;
            hash = hash * 53 + this.getSharedLinkInfoList().hashCode();
         }

         hash = hash * 29 + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   public static AllSharedMediaSuccess parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static AllSharedMediaSuccess parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static AllSharedMediaSuccess parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static AllSharedMediaSuccess parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static AllSharedMediaSuccess parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static AllSharedMediaSuccess parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static AllSharedMediaSuccess parseFrom(InputStream input) throws IOException {
      // The InputStream and CodedInputStream variants use parseWithIOException, which lets a plain
      // IOException from the stream surface unwrapped.
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static AllSharedMediaSuccess parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public static AllSharedMediaSuccess parseDelimitedFrom(InputStream input) throws IOException {
      // Reads a varint length prefix first and then parses exactly that many bytes, so several
      // messages can follow one another on one stream.
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static AllSharedMediaSuccess parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static AllSharedMediaSuccess parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static AllSharedMediaSuccess parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   @Override
   public AllSharedMediaSuccess.Builder newBuilderForType() {
      return newBuilder();
   }

   public static AllSharedMediaSuccess.Builder newBuilder() {
      // Since toBuilder returns a fresh empty Builder for DEFAULT_INSTANCE, this yields an empty
      // builder.
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static AllSharedMediaSuccess.Builder newBuilder(AllSharedMediaSuccess prototype) {
      // Copies the prototype's entries and unknown fields into a fresh builder; the prototype
      // itself is not changed.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   @Override
   public AllSharedMediaSuccess.Builder toBuilder() {
      // For the default instance there is nothing to copy, so the merge is skipped.
      return this == DEFAULT_INSTANCE ? new AllSharedMediaSuccess.Builder() : new AllSharedMediaSuccess.Builder().mergeFrom(this);
   }

   @Override
   protected AllSharedMediaSuccess.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      // A builder with a parent reports its changes upward, so an enclosing builder sees edits
      // made through this nested one.
      return new AllSharedMediaSuccess.Builder(parent);
   }

   @Override
   public AllSharedMediaSuccess.Companion getCompanion() {
      return KpCompanion_2;
   }

   public static AllSharedMediaSuccess getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<AllSharedMediaSuccess> parser() {
      return PARSER;
   }

   @Override
   public Parser<AllSharedMediaSuccess> getParserForType() {
      return PARSER;
   }

   @Override
   public AllSharedMediaSuccess getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return MediaShareClassOutput.internal_static_com_solvino_unlim_AllSharedMediaSuccess_descriptor;
   }

   @Override
   protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Backs reflective access such as setField and getField; the table is filled lazily on the
      // first call.
      return MediaShareClassOutput.internal_static_com_solvino_unlim_AllSharedMediaSuccess_fieldAccessorTable.ensureFieldAccessorsInitialized(AllSharedMediaSuccess.class, AllSharedMediaSuccess.Builder.class);
   }

   /**
    * Mutable counterpart of the message; buildPartial freezes its state into a new
    * AllSharedMediaSuccess, and the builder can still be used after that.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<AllSharedMediaSuccess.Builder> implements MediaShareClassOutputDslBuilder, KpBuilder<AllSharedMediaSuccess>, AllSharedMediaSuccessOrBuilder {
      /**
       * The list used in plain-list mode; it is set to null once the field builder takes over.
       */
      private List<SharedLinkInfo> sharedLinkInfo_;
      /**
       * Bit 0 (mask 1) is set only while sharedLinkInfo_ is an ArrayList that this builder owns;
       * the &= -2 steps clear just that bit when the list becomes shared or immutable.
       */
      private int bitField0_;
      /**
       * Null while the builder is in plain-list mode.
       */
      private RepeatedFieldBuilderV3<SharedLinkInfo, SharedLinkInfo.Builder, SharedLinkInfoOrBuilder> sharedLinkInfoBuilder_;

      public static final Descriptors.Descriptor getDescriptor() {
         return MediaShareClassOutput.internal_static_com_solvino_unlim_AllSharedMediaSuccess_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return MediaShareClassOutput.internal_static_com_solvino_unlim_AllSharedMediaSuccess_fieldAccessorTable.ensureFieldAccessorsInitialized(AllSharedMediaSuccess.class, AllSharedMediaSuccess.Builder.class);
      }

      private Builder() {
         this.sharedLinkInfo_ = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.sharedLinkInfo_ = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         // When the base class flag is set, the builder switches to field-builder mode straight
         // away instead of waiting for a nested-builder call.
         if (AllSharedMediaSuccess.alwaysUseFieldBuilders) {
            this.getSharedLinkInfoFieldBuilder();
         }
      }

      @Override
      public AllSharedMediaSuccess.Builder clear() {
         super.clear();
         // Resets the list in whichever mode is active; in plain-list mode the shared empty list
         // replaces it and bit 0 is cleared.
         if (this.sharedLinkInfoBuilder_ == null) {
            this.sharedLinkInfo_ = Collections.emptyList();
            this.bitField0_ &= -2;
         } else {
            this.sharedLinkInfoBuilder_.clear();
         }

         return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
         return MediaShareClassOutput.internal_static_com_solvino_unlim_AllSharedMediaSuccess_descriptor;
      }

      @Override
      public AllSharedMediaSuccess getDefaultInstanceForType() {
         return AllSharedMediaSuccess.getDefaultInstance();
      }

      @Override
      public AllSharedMediaSuccess build() {
         AllSharedMediaSuccess result = this.buildPartial();
         // This never throws here, because the message's isInitialized always ends up true.
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      @Override
      public AllSharedMediaSuccess buildPartial() {
         AllSharedMediaSuccess result = new AllSharedMediaSuccess(this);
         int from_bitField0_ = this.bitField0_;
         if (this.sharedLinkInfoBuilder_ == null) {
            // A list owned by the builder is frozen and handed to the result, and bit 0 is cleared
            // so that the next edit copies it first; without the clear, a later add would hit the
            // unmodifiable wrapper and throw UnsupportedOperationException.
            if ((from_bitField0_ & 1) != 0) {
               this.sharedLinkInfo_ = Collections.unmodifiableList(this.sharedLinkInfo_);
               this.bitField0_ &= -2;
            }

            result.sharedLinkInfo_ = this.sharedLinkInfo_;
         } else {
            // In field-builder mode the RepeatedFieldBuilderV3 produces the list, building any
            // nested builders it holds.
            result.sharedLinkInfo_ = this.sharedLinkInfoBuilder_.build();
         }

         this.onBuilt();
         return result;
      }

      @Override
      public AllSharedMediaSuccess.Builder clone() {
         return super.clone();
      }

      @Override
      public AllSharedMediaSuccess.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      @Override
      public AllSharedMediaSuccess.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      @Override
      public AllSharedMediaSuccess.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      @Override
      public AllSharedMediaSuccess.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      @Override
      public AllSharedMediaSuccess.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      @Override
      public AllSharedMediaSuccess.Builder mergeFrom(Message other) {
         // A message of the same type takes the direct field-by-field merge; any other message
         // goes through the reflective merge in the base class.
         return other instanceof AllSharedMediaSuccess ? this.mergeFrom((AllSharedMediaSuccess)other) : super.mergeFrom(other);
      }

      public AllSharedMediaSuccess.Builder mergeFrom(AllSharedMediaSuccess other) {
         // Merging the default instance changes nothing, so the method returns early without
         // calling onChanged.
         if (other == AllSharedMediaSuccess.getDefaultInstance()) {
            return this;
         }

         if (this.sharedLinkInfoBuilder_ == null) {
            if (!other.sharedLinkInfo_.isEmpty()) {
               // An empty builder takes the other message's immutable list without copying it and
               // clears bit 0, so the next edit copies first. Otherwise the list is copied if
               // needed and appended to; for example [a] merged with [b, c] becomes [a, b, c].
               if (this.sharedLinkInfo_.isEmpty()) {
                  this.sharedLinkInfo_ = other.sharedLinkInfo_;
                  this.bitField0_ &= -2;
               } else {
                  this.ensureSharedLinkInfoIsMutable();
                  this.sharedLinkInfo_.addAll(other.sharedLinkInfo_);
               }

               this.onChanged();
            }
         } else if (!other.sharedLinkInfo_.isEmpty()) {
            if (this.sharedLinkInfoBuilder_.isEmpty()) {
               // Drop the empty field builder and take over the other message's list directly
               this.sharedLinkInfoBuilder_.dispose();
               this.sharedLinkInfoBuilder_ = null;
               this.sharedLinkInfo_ = other.sharedLinkInfo_;
               this.bitField0_ &= -2;
               // The field builder is recreated only when alwaysUseFieldBuilders is set; otherwise
               // the builder stays in plain-list mode with the adopted list.
               this.sharedLinkInfoBuilder_ = AllSharedMediaSuccess.alwaysUseFieldBuilders ? this.getSharedLinkInfoFieldBuilder() : null;
            } else {
               this.sharedLinkInfoBuilder_.addAllMessages(other.sharedLinkInfo_);
            }
         }

         this.mergeUnknownFields(other.unknownFields);
         this.onChanged();
         return this;
      }

      @Override
      public AllSharedMediaSuccess.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         AllSharedMediaSuccess parsedMessage = null;

         try {
            // A partial parse does not check initialisation, which cannot fail here anyway.
            parsedMessage = AllSharedMediaSuccess.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // On failure, the partly read message is merged in the finally block before the
            // exception propagates, so entries read before the error remain; unwrapIOException
            // rethrows the underlying IOException where there is one.
            parsedMessage = (AllSharedMediaSuccess)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }
         }

         return this;
      }

      private void ensureSharedLinkInfoIsMutable() {
         // Copy-on-write: the current list, which may be shared with a built message or with a
         // merged message, is copied before its first change, and bit 0 then marks the copy as
         // owned.
         if ((this.bitField0_ & 1) == 0) {
            this.sharedLinkInfo_ = new ArrayList<>(this.sharedLinkInfo_);
            this.bitField0_ |= 1;
         }
      }

      @Override
      public List<SharedLinkInfo> getSharedLinkInfoList() {
         if (this.sharedLinkInfoBuilder_ == null) {
            // Wrapped so that callers cannot change the builder's list behind its back.
            return Collections.unmodifiableList(this.sharedLinkInfo_);
         } else {
            return this.sharedLinkInfoBuilder_.getMessageList();
         }
      }

      @Override
      public int getSharedLinkInfoCount() {
         if (this.sharedLinkInfoBuilder_ == null) {
            return this.sharedLinkInfo_.size();
         } else {
            return this.sharedLinkInfoBuilder_.getCount();
         }
      }

      @Override
      public SharedLinkInfo getSharedLinkInfo(int index) {
         if (this.sharedLinkInfoBuilder_ == null) {
            return this.sharedLinkInfo_.get(index);
         } else {
            return this.sharedLinkInfoBuilder_.getMessage(index);
         }
      }

      public AllSharedMediaSuccess.Builder setSharedLinkInfo(int index, SharedLinkInfo value) {
         if (this.sharedLinkInfoBuilder_ == null) {
            // In plain-list mode a null value is rejected here, before the list is copied or
            // changed.
            Objects.requireNonNull(value);
            this.ensureSharedLinkInfoIsMutable();
            this.sharedLinkInfo_.set(index, value);
            this.onChanged();
         } else {
            this.sharedLinkInfoBuilder_.setMessage(index, value);
         }

         return this;
      }

      public AllSharedMediaSuccess.Builder setSharedLinkInfo(int index, SharedLinkInfo.Builder builderForValue) {
         if (this.sharedLinkInfoBuilder_ == null) {
            this.ensureSharedLinkInfoIsMutable();
            // build() takes a snapshot, so later edits to builderForValue do not reach this list.
            this.sharedLinkInfo_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.sharedLinkInfoBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      public AllSharedMediaSuccess.Builder addSharedLinkInfo(SharedLinkInfo value) {
         if (this.sharedLinkInfoBuilder_ == null) {
            Objects.requireNonNull(value);
            this.ensureSharedLinkInfoIsMutable();
            this.sharedLinkInfo_.add(value);
            this.onChanged();
         } else {
            this.sharedLinkInfoBuilder_.addMessage(value);
         }

         return this;
      }

      public AllSharedMediaSuccess.Builder addSharedLinkInfo(int index, SharedLinkInfo value) {
         if (this.sharedLinkInfoBuilder_ == null) {
            Objects.requireNonNull(value);
            this.ensureSharedLinkInfoIsMutable();
            this.sharedLinkInfo_.add(index, value);
            this.onChanged();
         } else {
            this.sharedLinkInfoBuilder_.addMessage(index, value);
         }

         return this;
      }

      public AllSharedMediaSuccess.Builder addSharedLinkInfo(SharedLinkInfo.Builder builderForValue) {
         if (this.sharedLinkInfoBuilder_ == null) {
            this.ensureSharedLinkInfoIsMutable();
            this.sharedLinkInfo_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.sharedLinkInfoBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public AllSharedMediaSuccess.Builder addSharedLinkInfo(int index, SharedLinkInfo.Builder builderForValue) {
         if (this.sharedLinkInfoBuilder_ == null) {
            this.ensureSharedLinkInfoIsMutable();
            this.sharedLinkInfo_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.sharedLinkInfoBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      public AllSharedMediaSuccess.Builder addAllSharedLinkInfo(Iterable<? extends SharedLinkInfo> values) {
         if (this.sharedLinkInfoBuilder_ == null) {
            this.ensureSharedLinkInfoIsMutable();
            // The list is made mutable and owned first so that the bulk add never touches a list
            // shared with a built message.
            AbstractMessageLite.Builder.addAll(values, this.sharedLinkInfo_);
            this.onChanged();
         } else {
            this.sharedLinkInfoBuilder_.addAllMessages(values);
         }

         return this;
      }

      public AllSharedMediaSuccess.Builder clearSharedLinkInfo() {
         if (this.sharedLinkInfoBuilder_ == null) {
            // Replaces the list with the shared empty list instead of clearing it in place,
            // because the old list may still be shared with a built message.
            this.sharedLinkInfo_ = Collections.emptyList();
            this.bitField0_ &= -2;
            this.onChanged();
         } else {
            this.sharedLinkInfoBuilder_.clear();
         }

         return this;
      }

      public AllSharedMediaSuccess.Builder removeSharedLinkInfo(int index) {
         if (this.sharedLinkInfoBuilder_ == null) {
            this.ensureSharedLinkInfoIsMutable();
            // An index outside the list makes ArrayList.remove throw IndexOutOfBoundsException.
            this.sharedLinkInfo_.remove(index);
            this.onChanged();
         } else {
            this.sharedLinkInfoBuilder_.remove(index);
         }

         return this;
      }

      public SharedLinkInfo.Builder getSharedLinkInfoBuilder(int index) {
         // Calling this moves the builder into field-builder mode, and it stays there; edits made
         // through the returned builder show up in the next build.
         return this.getSharedLinkInfoFieldBuilder().getBuilder(index);
      }

      @Override
      public SharedLinkInfoOrBuilder getSharedLinkInfoOrBuilder(int index) {
         if (this.sharedLinkInfoBuilder_ == null) {
            return this.sharedLinkInfo_.get(index);
         } else {
            return this.sharedLinkInfoBuilder_.getMessageOrBuilder(index);
         }
      }

      @Override
      public List<? extends SharedLinkInfoOrBuilder> getSharedLinkInfoOrBuilderList() {
         if (this.sharedLinkInfoBuilder_ != null) {
            return this.sharedLinkInfoBuilder_.getMessageOrBuilderList();
         } else {
            return Collections.unmodifiableList(this.sharedLinkInfo_);
         }
      }

      public SharedLinkInfo.Builder addSharedLinkInfoBuilder() {
         // Appends a new entry seeded from SharedLinkInfo's default instance and returns its
         // builder for editing in place.
         return this.getSharedLinkInfoFieldBuilder().addBuilder(SharedLinkInfo.getDefaultInstance());
      }

      public SharedLinkInfo.Builder addSharedLinkInfoBuilder(int index) {
         return this.getSharedLinkInfoFieldBuilder().addBuilder(index, SharedLinkInfo.getDefaultInstance());
      }

      /**
       * Also moves the builder into field-builder mode; the returned list is backed by the field
       * builder.
       */
      public List<SharedLinkInfo.Builder> getSharedLinkInfoBuilderList() {
         return this.getSharedLinkInfoFieldBuilder().getBuilderList();
      }

      /**
       * Created lazily on first use. The current list is handed over together with its ownership
       * bit, so RepeatedFieldBuilderV3 knows whether it may change that list or must copy it.
       * isClean is passed along so change notices reach the parent correctly.
       */
      private RepeatedFieldBuilderV3<SharedLinkInfo, SharedLinkInfo.Builder, SharedLinkInfoOrBuilder> getSharedLinkInfoFieldBuilder() {
         if (this.sharedLinkInfoBuilder_ == null) {
            this.sharedLinkInfoBuilder_ = new RepeatedFieldBuilderV3<>(this.sharedLinkInfo_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
            // From here on every list method goes through the field builder, because each one
            // tests sharedLinkInfoBuilder_ for null.
            this.sharedLinkInfo_ = null;
         }

         return this.sharedLinkInfoBuilder_;
      }

      @Override
      public final AllSharedMediaSuccess.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      @Override
      public final AllSharedMediaSuccess.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final boolean isInitialized() {
         // No required fields, so a builder is always ready to build.
         return true;
      }
   }

   /**
    * Only the instance in KpCompanion_2 exists, since the constructor is private; both methods
    * forward to the static members of the message class.
    */
   public static final class Companion implements KpCompanion<AllSharedMediaSuccess, AllSharedMediaSuccess.Builder> {
      private Companion() {
      }

      @Override
      public AllSharedMediaSuccess getDefaultInstance() {
         return AllSharedMediaSuccess.getDefaultInstance();
      }

      @Override
      public AllSharedMediaSuccess.Builder newBuilder() {
         return AllSharedMediaSuccess.newBuilder();
      }
   }
}
