// Stands for protobuf-lite's CodedInputStream (old-style runtime) under its R8 name, as ProtoMessage's copy reads from
// it: the R8 names of its members, handing on to CodedInputStream's and the served stream's.
package calbetec;

import java.io.IOException;

public final class oO0OOoo0 extends CodedInputStream {
    public oO0OOoo0(com.google.protobuf.CodedInputStream in) {
        super(in);
    }

    /** readRawLittleEndian32 */
    public final int OooO() throws IOException {
        return in.readRawLittleEndian32();
    }

    /** readMessage */
    public final MessageLite2 OooO0oO(MessageParser parser, ExtensionMap extensionRegistry) throws IOException {
        return readMessage(parser, extensionRegistry);
    }

    /** readRawLittleEndian64 */
    public final long OooOO0() throws IOException {
        return in.readRawLittleEndian64();
    }

    /** readRawVarint32 */
    public final int OooOO0O() throws IOException {
        return in.readRawVarint32();
    }

    /** readRawVarint64 */
    public final long OooOO0o() throws IOException {
        return in.readRawVarint64();
    }

    /** readTag */
    public final int OooOOO() throws IOException {
        return readTag();
    }

    /** skipField */
    public final boolean OooOOo0(int tag, oO000o0o output) throws IOException {
        return skipField(tag, output);
    }
}
