// Stands for protobuf-lite's CodedInputStream (the old-style runtime of kotlin's metadata messages) as the message
// copies read from it; the wire work hands on to the served com.google.protobuf.CodedInputStream. oO0OOoo0 is the same
// stream under its R8 name.
package calbetec;

import java.io.IOException;
import java.io.InputStream;

public class CodedInputStream extends oO0OOoo0 {
    public CodedInputStream(InputStream input) {
        super(com.google.protobuf.CodedInputStream.newInstance(input));
    }

    public final int readTag() throws IOException {
        return in.readTag();
    }

    public final int readInt32() throws IOException {
        return in.readInt32();
    }

    public final boolean readBool() throws IOException {
        return in.readBool();
    }

    public final ByteSequence readBytes() throws IOException {
        return new ByteArrayBytes(in.readByteArray());
    }

    public final int readEnum() throws IOException {
        return in.readEnum();
    }

    /** A nested message: its length, then its fields up to that limit, read by the message's parser. */
    public final MessageLite2 readMessage(MessageParser parser, ExtensionMap extensionRegistry) throws IOException {
        int length = in.readRawVarint32();
        // Unlike protobuf's readMessage, no recursion depth is counted, so deep nesting meets no
        // recursion limit.
        int oldLimit = in.pushLimit(length);
        MessageLite2 message = parser.parsePartialFrom(this, extensionRegistry);
        in.checkLastTagWas(0);
        in.popLimit(oldLimit);
        return message;
    }

    /** Fails unless the last tag read was this one (0: the end of the input). */
    public final void checkLastTag(int tag) throws IOException {
        in.checkLastTagWas(tag);
    }

    /** Skips the field of this tag, copying it to output; false at an end-group tag. */
    public final boolean skipField(int tag, CodedOutputStream output) throws IOException {
        return in.skipField(tag, output.out);
    }

    public final int pushLimit(int byteLimit) throws IOException {
        return in.pushLimit(byteLimit);
    }

    public final void popLimit(int oldLimit) {
        in.popLimit(oldLimit);
    }

    public final int getBytesUntilLimit() {
        return in.getBytesUntilLimit();
    }
}
