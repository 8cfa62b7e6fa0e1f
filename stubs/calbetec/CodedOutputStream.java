// Stands for protobuf-lite's CodedOutputStream (the old-style runtime of kotlin's metadata messages) as the message
// copies write to it; the wire work hands on to the served com.google.protobuf.CodedOutputStream. oO000o0o is the
// same stream under its R8 name, and the one kind made.
package calbetec;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Wraps a com.google.protobuf.CodedOutputStream and hands sizes and writes on to it. Bytes fields
 * and nested messages go out as tag, varint length and body, and a message's length comes from its
 * getSerializedSize.
 */
public abstract class CodedOutputStream {
    public final com.google.protobuf.CodedOutputStream out;

    protected CodedOutputStream(com.google.protobuf.CodedOutputStream out) {
        this.out = out;
    }

    public static CodedOutputStream newInstance(OutputStream output, int bufferSize) {
        return new oO000o0o(com.google.protobuf.CodedOutputStream.newInstance(output, bufferSize));
    }

    public static int computeInt32Size(int field, int value) {
        return com.google.protobuf.CodedOutputStream.computeInt32Size(field, value);
    }

    public static int computeBoolSize(int field, boolean value) {
        return com.google.protobuf.CodedOutputStream.computeBoolSize(field, value);
    }

    public static int computeBytesSize(int field, o0o000o0 bytes) {
        return com.google.protobuf.CodedOutputStream.computeTagSize(field) + computeRawVarint32Size(bytes.size()) + bytes.size();
    }

    public static int computeEnumSize(int field, int value) {
        return com.google.protobuf.CodedOutputStream.computeEnumSize(field, value);
    }

    public static int computeRawVarint32Size(int value) {
        return com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    public static int computeInt32SizeNoTag(int value) {
        return com.google.protobuf.CodedOutputStream.computeInt32SizeNoTag(value);
    }

    /** Tag, length and body of a nested message. */
    public static int computeMessageSize(int field, MessageLite2 message) {
        int size = message.getSerializedSize();
        return com.google.protobuf.CodedOutputStream.computeTagSize(field) + computeRawVarint32Size(size) + size;
    }

    public final void flush() throws IOException {
        out.flush();
    }

    /**
     * Protobuf-lite's write methods declare IOException, but these declare none. An IOException
     * from the wrapped stream still reaches the caller, unwrapped.
     */
    public final void writeInt32(int field, int value) {
        try {
            out.writeInt32(field, value);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final void writeBool(int field, boolean value) {
        try {
            out.writeBool(field, value);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final void writeBytes(int field, o0o000o0 bytes) {
        writeTag(field, 2);
        writeRawVarint32(bytes.size());
        writeRawBytes(bytes);
    }

    public final void writeEnum(int field, int value) {
        try {
            out.writeEnum(field, value);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final void writeTag(int field, int wireType) {
        try {
            out.writeTag(field, wireType);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final void writeRawVarint32(int value) {
        try {
            out.writeUInt32NoTag(value);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final void writeInt32NoTag(int value) {
        try {
            out.writeInt32NoTag(value);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final void writeMessage(int field, MessageLite2 message) {
        writeTag(field, 2);
        writeRawVarint32(message.getSerializedSize());
        message.writeTo(this);
    }

    public final void writeRawBytes(o0o000o0 bytes) {
        byte[] data = new byte[bytes.size()];
        bytes.copyTo(data, 0, 0, data.length);
        try {
            out.writeRawBytes(data);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // the copies' writeTo methods declare no IOException: it passes through unchanged
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
