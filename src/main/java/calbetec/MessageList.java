/*
 * Holds a protobuf message with one repeated message field (field 1) plus any unknown fields kept
 * as raw bytes. The parsing constructor reads tags until end of input, collects each field 1 entry
 * into an unmodifiable list and copies every other field into a byte buffer that becomes
 * unknownFields. getSerializedSize and isInitialized cache their results in the memoized fields.
 * writeTo depends on those cached sizes: it emits each entry as field 1 and then the raw unknown
 * bytes. Builders start from an empty list, and toBuilder then merges this message into the
 * builder.
 */
package calbetec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageList extends BaseMessage {
    public List entries;
    public final UnknownFieldSet unknownFields;
    public static final MessageParser parser = new MessageParser(10);
    public static final MessageList defaultInstance = new MessageList();
    /**
     * Tri-state cache for isInitialized: -1 not yet checked, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cached serialized size; -1 means not yet computed.
     */
    public int memoizedSize = -1;

    static {
        // The no-arg constructor never sets entries, so the shared default instance needs an empty
        // list here.
        defaultInstance.entries = Collections.EMPTY_LIST;
    }

    public MessageList() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public MessageList(CodedInputStream codedInputStream, ExtensionMap extensionMap) throws InvalidProtocolBufferException2 {
        this.entries = Collections.EMPTY_LIST;
        // Records whether a mutable list was allocated, so the finally block wraps only that list
        // as unmodifiable.
        boolean z = false;
        ChunkedByteOutput byteOutput = new ChunkedByteOutput();
        // Any field this parser does not recognise is copied through this stream into byteOutput.
        CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(byteOutput, 1);
        boolean done = false;
        try {
            while (!done) {
                int tag = codedInputStream.readTag();
                // Tag 0 marks end of input; a false result from skipField also ends the loop.
                if (tag != 0) {
                    // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                    if (tag == 10) {
                        if (!z) {
                            this.entries = new ArrayList();
                            z = true;
                        }
                        this.entries.add(codedInputStream.readMessage(EffectMessage.PARSER, extensionMap));
                        continue;
                    }
                    // unknown fields are copied into the unknown-field output
                    if (codedInputStream.skipField(tag, codedOutputStream)) {
                        continue;
                    }
                }
                done = true;
            }
        } catch (InvalidProtocolBufferException2 e) {
            // The partly filled message travels with the exception so callers can inspect what was
            // read before the failure.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e2) {
            InvalidProtocolBufferException2 invalidProtocolBufferException2 = new InvalidProtocolBufferException2(e2.getMessage());
            invalidProtocolBufferException2.unfinishedMessage = this;
            throw invalidProtocolBufferException2;
        } finally {
            if (z) {
                this.entries = Collections.unmodifiableList(this.entries);
            }
            try {
                codedOutputStream.flush();
            } catch (IOException unused) {
            } finally {
                // Assigned in an inner finally, so unknownFields is set even when flush throws.
                this.unknownFields = byteOutput.toByteString();
            }
        }
    }

    public MessageList(MessageListBuilder messageBuilder) {
        this.unknownFields = messageBuilder.unknownFields;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.entries.size(); i3++) {
            // Each entry adds its field 1 tag, its length prefix and its body.
            i2 += CodedOutputStream.computeMessageSize(1, (MessageLite2) this.entries.get(i3));
        }
        int size = this.unknownFields.size() + i2;
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final MessageBuilder9 newBuilderForType() {
        MessageListBuilder o00oo0 = new MessageListBuilder(0);
        o00oo0.entries = Collections.EMPTY_LIST;
        return o00oo0;
    }

    @Override
    public final MessageBuilder9 toBuilder() {
        MessageListBuilder o00oo0 = new MessageListBuilder(0);
        o00oo0.entries = Collections.EMPTY_LIST;
        o00oo0.mergeFrom(this);
        return o00oo0;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Computing the size first fills the memoized sizes of nested entries, which writeMessage
        // uses for their length prefixes.
        getSerializedSize();
        for (int i = 0; i < this.entries.size(); i++) {
            codedOutputStream.writeMessage(1, (MessageLite2) this.entries.get(i));
        }
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        for (int i = 0; i < this.entries.size(); i++) {
            if (!((EffectMessage) this.entries.get(i)).isInitialized()) {
                // One uninitialised entry makes the whole list uninitialised, and that result is
                // cached.
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }
}
