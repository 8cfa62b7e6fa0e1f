// Stands for protobuf-lite's CodedInputStream (the old-style runtime of kotlin's metadata messages) under its R8 name,
// as Annotation.Argument.Value's copy (ProtoMessage) reads from it: the R8 names of its members, handing on to the
// served com.google.protobuf.CodedInputStream. CodedInputStream is the same stream under the library's names, and the
// one kind made.
package calbetec;

import java.io.IOException;

public abstract class oO0OOoo0 {
    public final com.google.protobuf.CodedInputStream in;

    protected oO0OOoo0(com.google.protobuf.CodedInputStream in) {
        this.in = in;
    }

    /** readRawLittleEndian32 */
    public final int OooO() throws IOException {
        return in.readRawLittleEndian32();
    }

    /** readMessage */
    public final MessageLite2 OooO0oO(MessageParser parser, ExtensionMap extensionRegistry) throws IOException {
        return ((CodedInputStream) this).readMessage(parser, extensionRegistry);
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
        return in.readTag();
    }

    /** skipField */
    public final boolean OooOOo0(int tag, oO000o0o output) throws IOException {
        return in.skipField(tag, output.out);
    }
}
