// Stands for protobuf-lite's ByteString.ByteIterator over a literal ByteString: its bytes, boxed, in order.
package calbetec;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class BytesIterator implements Iterator {
    private final byte[] bytes;
    private int position;

    public BytesIterator(ByteArrayBytes byteString) {
        this.bytes = byteString.bytes;
    }

    @Override
    public boolean hasNext() {
        return position < bytes.length;
    }

    @Override
    public Object next() {
        if (position >= bytes.length) {
            throw new NoSuchElementException();
        }
        return bytes[position++];
    }
}
