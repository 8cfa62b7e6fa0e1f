/*
 * Protocol-buffer message with one repeated sub-message field (field 1, ListItem) plus preserved
 * unknown fields. The parsing constructor reads tags until the input ends, appends each field-1
 * item and copies every other field into an unknown-field buffer. getSerializedSize and
 * isInitialized compute their results once and memoize them. writeTo emits the items followed by
 * the raw unknown bytes. The shared DEFAULT_INSTANCE has an empty item list.
 */
package calbetec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A list message holds several {@link ListItem}. */
public final class ListMessage extends BaseMessage {

  public static final ListMessage DEFAULT_INSTANCE;
  public static final MessageParser PARSER = new MessageParser(18);
  public List items;
  /**
   * -1 means not yet checked, 1 means initialized and 0 means not initialized; isInitialized fills
   * it in.
   */
  public byte memoizedIsInitialized;
  /**
   * -1 means not yet computed; getSerializedSize stores the result here.
   */
  public int memoizedSerializedSize;
  public final UnknownFieldSet unknownFields;

  static {
    ListMessage listMessage = new ListMessage();
    DEFAULT_INSTANCE = listMessage;
    // The no-argument constructor leaves items unset, so the default instance gets its empty list
    // here.
    listMessage.items = Collections.EMPTY_LIST;
  }

  public ListMessage() {
    this.memoizedIsInitialized = (byte) -1;
    this.memoizedSerializedSize = -1;
    this.unknownFields = UnknownFieldSet.EMPTY;
  }

  public ListMessage(CodedInputStream input, ExtensionMap extensionRegistry) {
    try {
      this.memoizedIsInitialized = (byte) -1;
      this.memoizedSerializedSize = -1;
      items = Collections.EMPTY_LIST;
      // Fields skipped by skipField are copied into this buffer through output; the buffer becomes
      // unknownFields whether parsing succeeds or fails.
      ChunkedByteOutput builder = new ChunkedByteOutput();
      CodedOutputStream output = CodedOutputStream.newInstance(builder, 1);
      boolean done = false;
      boolean mutable = false;
      while (!done) {
        try {
          try {
            int tag = input.readTag();
            if (tag != 0) {
              // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
              if (tag == 10) {
                // The list stays the shared immutable EMPTY_LIST until the first item arrives, so
                // input without items allocates no list.
                if (!mutable) {
                  items = new ArrayList<>();
                  mutable = true;
                }
                items.add(input.readMessage(ListItem.PARSER, extensionRegistry));
                continue;
              }
              // When skipField returns false, parsing stops, just as it does at tag 0 (end of
              // input).
              if (input.skipField(tag, output)) {
                continue;
              }
            }
            done = true;
          } catch (InvalidProtocolBufferException2 e) {
            // The exception carries the partly parsed message so callers can inspect what was read
            // before the error.
            e.unfinishedMessage = this;
            throw e;
          } catch (IOException e) {
            // Plain I/O errors are rewrapped as the protocol exception, keeping their message and
            // attaching the partial message.
            InvalidProtocolBufferException2 exception = new InvalidProtocolBufferException2(e.getMessage());
            exception.unfinishedMessage = this;
            throw exception;
          }
        } catch (Throwable mutThrowable) {
          // The item list is frozen and the unknown-field bytes are captured even on failure, so
          // the partial message attached to the exception is in a consistent state.
          if (mutable) {
            items = Collections.unmodifiableList(items);
          }
          try {
            output.flush();
          } catch (IOException e) {
          } finally {
            this.unknownFields = builder.toByteString();
          }
          throw mutThrowable;
        }
      }
      if (mutable) {
        items = Collections.unmodifiableList(items);
      }
      try {
        output.flush();
      } catch (IOException e2) {
      } finally {
        this.unknownFields = builder.toByteString();
      }
    } catch (Throwable thrown) {
      // sneakyThrow rethrows any throwable, checked ones included, without the constructor
      // declaring them.
      throw sneakyThrow(thrown);
    }
  }

  public ListMessage(ListBuilder builder) {
    this.memoizedIsInitialized = (byte) -1;
    this.memoizedSerializedSize = -1;
    this.unknownFields = builder.unknownFields;
  }

  @Override
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    int size2 = 0;
    for (int i = 0; i < this.items.size(); i++) {
      // computeMessageSize counts each item's tag, length prefix and body for field 1; the
      // unknown-field bytes are then added as-is.
      size2 += CodedOutputStream.computeMessageSize(1, (MessageLite2) this.items.get(i));
    }
    int size3 = size2 + this.unknownFields.size();
    this.memoizedSerializedSize = size3;
    return size3;
  }

  @Override
  public MessageBuilder9 toBuilder() {
    ListBuilder builder = new ListBuilder(1);
    // The builder starts from an empty list and mergeFrom then copies in this message's contents.
    builder.items = Collections.EMPTY_LIST;
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public MessageBuilder9 newBuilderForType() {
    ListBuilder builder = new ListBuilder(1);
    builder.items = Collections.EMPTY_LIST;
    return builder;
  }

  @Override
  public void writeTo(CodedOutputStream output) {
    // Computing the size first fills in the memoized sizes that the length-prefixed writes below
    // depend on.
    getSerializedSize();
    for (int i = 0; i < this.items.size(); i++) {
      output.writeMessage(1, (MessageLite2) this.items.get(i));
    }
    output.writeRawBytes(this.unknownFields);
  }

  @Override
  public boolean isInitialized() {
    byte memoizedIsInitialized = this.memoizedIsInitialized;
    if (memoizedIsInitialized == 1) {
      return true;
    } else if (memoizedIsInitialized == 0) {
      return false;
    }
    // The message counts as initialized only if every item is. The first uninitialized item caches
    // 0 and stops the scan; an empty list caches 1.
    for (int i = 0; i < this.items.size(); i++) {
      if (!((ListItem) this.items.get(i)).isInitialized()) {
        this.memoizedIsInitialized = (byte) 0;
        return false;
      }
    }
    this.memoizedIsInitialized = (byte) 1;
    return true;
  }

  /** Rethrows the given throwable unchanged without requiring a checked-exception declaration. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
