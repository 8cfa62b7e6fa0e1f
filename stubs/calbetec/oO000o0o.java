// Stands for protobuf-lite's CodedOutputStream (old-style runtime) under its R8 name, as ProtoMessage's copy writes
// to it: the R8 names of its members, handing on to CodedOutputStream's.
package calbetec;

import java.io.IOException;
import java.io.OutputStream;

public final class oO000o0o extends CodedOutputStream {
    oO000o0o(com.google.protobuf.CodedOutputStream out) {
        super(out);
    }

    /** newInstance */
    public static oO000o0o OooOO0(OutputStream output, int bufferSize) {
        return (oO000o0o) newInstance(output, bufferSize);
    }

    /** computeEnumSize */
    public static int OooO00o(int field, int value) {
        return computeEnumSize(field, value);
    }

    /** computeInt32Size */
    public static int OooO0O0(int field, int value) {
        return computeInt32Size(field, value);
    }

    /** computeMessageSize */
    public static int OooO0Oo(int field, MessageLite2 message) {
        return computeMessageSize(field, message);
    }

    /** computeRawVarint64Size */
    public static int OooO0oO(long value) {
        return com.google.protobuf.CodedOutputStream.computeUInt64SizeNoTag(value);
    }

    /** computeTagSize */
    public static int OooO0oo(int field) {
        return com.google.protobuf.CodedOutputStream.computeTagSize(field);
    }

    /** flush */
    public final void OooO() throws IOException {
        flush();
    }

    /** writeEnum */
    public final void OooOO0o(int field, int value) {
        writeEnum(field, value);
    }

    /** writeInt32 */
    public final void OooOOO0(int field, int value) {
        writeInt32(field, value);
    }

    /** writeMessage */
    public final void OooOOOO(int field, MessageLite2 message) {
        writeMessage(field, message);
    }

    /** writeRawBytes */
    public final void OooOOo(o0o000o0 bytes) {
        writeRawBytes(bytes);
    }

    /** writeTag */
    public final void OooOo(int field, int wireType) {
        writeTag(field, wireType);
    }

    /** writeRawLittleEndian64 */
    public final void OooOo0(long value) {
        // Unlike protobuf's writeRawLittleEndian64, this method declares no IOException, so a
        // failed write leaves it unchecked.
        try {
            out.writeFixed64NoTag(value);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** writeRawLittleEndian32 */
    public final void OooOo00(int value) {
        try {
            out.writeFixed32NoTag(value);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** writeRawVarint32 */
    public final void OooOo0O(int value) {
        writeRawVarint32(value);
    }

    /** writeRawVarint64 */
    public final void OooOo0o(long value) {
        try {
            out.writeUInt64NoTag(value);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }
}
