// Stands for protobuf-nano's CodedInputByteBufferNano (not served): a reader over a byte range and its limits.
package calbetec;

public final class CodedInputByteBufferNano {
    public final byte[] buffer;
    public int position;
    public int currentLimit = Integer.MAX_VALUE;
    public final int bufferSize;

    public CodedInputByteBufferNano(byte[] buffer, int offset, int length, boolean immutable) {
        this.buffer = buffer;
        this.position = offset;
        this.bufferSize = offset + length;
    }

    public int pushLimit(int byteLimit) throws ProtoException {
        if (byteLimit < 0) {
            throw new ProtoException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        int limit = byteLimit + position;
        if (limit > currentLimit) {
            throw new ProtoException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        int old = currentLimit;
        // Unlike protobuf-nano, bufferSize is not cut back to the new limit here.
        currentLimit = limit;
        return old;
    }
}
