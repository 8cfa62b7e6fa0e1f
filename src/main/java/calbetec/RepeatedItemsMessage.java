/*
 * Protocol-buffer style message holding one repeated field, number 1, of RequirementMessage
 * entries, plus any unrecognised fields kept as raw bytes. The stream constructor reads tags until
 * the input ends, collecting entries and copying unknown fields aside. getSerializedSize and
 * writeTo re-emit the entries in order, followed by those raw bytes, with the size cached after
 * its first computation.
 */
package calbetec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedItemsMessage extends BaseMessage {

    public static final MessageParser PARSER = new MessageParser(28);

    public static final RepeatedItemsMessage DEFAULT_INSTANCE = new RepeatedItemsMessage();

    public List items;
    /**
     * Cached isInitialized result: -1 not yet checked, 1 initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cached byte size, -1 until first computed; nothing here resets it, so the entries must not
     * change after the size is read.
     */
    public int memoizedSerializedSize = -1;
    public final UnknownFieldSet unknownFields;

    public RepeatedItemsMessage() {
        unknownFields = UnknownFieldSet.EMPTY;
    }

    public RepeatedItemsMessage(CodedInputStream input, ExtensionMap registry) throws InvalidProtocolBufferException2 {
        // Starts from the shared empty list, so a message with no entries never allocates one.
        items = Collections.emptyList();

        ChunkedByteOutput byteArrayOutputStream = new ChunkedByteOutput();
        CodedOutputStream codedOutput = CodedOutputStream.newInstance(byteArrayOutputStream, 1);

        boolean mutated = false;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag != 0) {
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited nested
                    // message.
                    if (tag == 10) {
                        if (!mutated) {
                            items = new ArrayList();
                            mutated = true;
                        }
                        items.add(input.readMessage(RequirementMessage.PARSER, registry));
                    } else {
                        // Unrecognised fields are copied into codedOutput; a false return ends
                        // parsing, as at an end-group tag.
                        if (!input.skipField(tag, codedOutput)) {
                            done = true;
                        }
                    }
                } else {
                    // Tag 0 marks the end of the input.
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException2 exception) {
            // Attaches the partly parsed message to the error, so callers can see what was read
            // before the failure.
            exception.unfinishedMessage = this;
            throw exception;
        } catch (IOException exception) {
            InvalidProtocolBufferException2 wrapped = new InvalidProtocolBufferException2(exception.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            // Runs on failure too, so the list is made read-only whether or not parsing finished.
            if (mutated) {
                items = Collections.unmodifiableList(items);
            }
            try {
                codedOutput.flush();
            } catch (IOException ignored) {
            } finally {
                // Captures the copied bytes after the flush, so each skipped field already written
                // is included.
                unknownFields = byteArrayOutputStream.toByteString();
            }
        }
    }

    public RepeatedItemsMessage(MessageListBuilder builder) {
        unknownFields = builder.unknownFields;
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < items.size(); i++) {
            // Example: two entries of 5 bytes each cost 1 tag byte + 1 length byte + 5 = 7 apiece,
            // 14 in all.
            size += CodedOutputStream.computeMessageSize(1, (MessageLite2) items.get(i));
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        // Fills the size cache before any bytes are written.
        getSerializedSize();
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, (MessageLite2) items.get(i));
        }
        output.writeRawBytes(unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        byte b = memoizedIsInitialized;
        if (b == 1) return true;
        // The message has no required fields, so it always reports initialized and caches that.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final MessageBuilder9 toBuilder() {
        MessageListBuilder builder = new MessageListBuilder(2);
        builder.items = Collections.emptyList();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final MessageBuilder9 newBuilderForType() {
        MessageListBuilder builder = new MessageListBuilder(2);
        builder.items = Collections.emptyList();
        return builder;
    }

    public final MessageListBuilder toMessageBuilder() {
        MessageListBuilder builder = new MessageListBuilder(2);
        builder.items = Collections.emptyList();
        builder.mergeFrom(this);
        return builder;
    }

    static {
        // Gives the shared default instance an empty entry list.
        DEFAULT_INSTANCE.items = Collections.emptyList();
    }
}
