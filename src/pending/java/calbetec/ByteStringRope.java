/*
 * Uses one deque as a stack to rebuild balanced ropes from ByteString pieces, and also as a pool
 * for Recyclable objects. balance splits unbalanced ropes into balanced pieces in order, pushes
 * each one, and merges neighbors whose sizes fall below the minimum length for their depth.
 */
package calbetec;

import com.google.protobuf.ByteString;

import java.util.ArrayDeque;
import java.util.Arrays;

public final class ByteStringRope {

    public final ArrayDeque deque;

    public ByteStringRope(int i) {
        if (i == 1) {
            this.deque = new ArrayDeque();
        } else if (i == 2) {
            this.deque = new ArrayDeque();
        } else {
            // Reading the field makes sure CharTable is initialized.
            char[] chars = CharTable.CHARS;
            this.deque = new ArrayDeque(0);
        }
    }

    // Pushes the string onto the stack, joining smaller pieces so the rope stays balanced.
    public void balance(ByteString byteString) {
        // Unbalanced ropes are split recursively, left before right, so pieces reach the stack in
        // text order.
        if (!byteString.isBalanced()) {
            if (byteString instanceof com.google.protobuf.RopeByteString) {
                com.google.protobuf.RopeByteString rope = (com.google.protobuf.RopeByteString) byteString;
                balance(rope.left);
                balance(rope.right);
                return;
            }
            throw new IllegalArgumentException("Has a new type of ByteString been created? Found " + byteString.getClass());
        }
        int size = byteString.size();
        int iBinarySearch = Arrays.binarySearch(com.google.protobuf.RopeByteString.minLengthByDepth, size);
        if (iBinarySearch < 0) {
            // A miss returns minus the insertion point minus one; this recovers the insertion
            // point minus one, the largest entry not above size, so insertion point 4 gives depth
            // 3.
            iBinarySearch = (-(iBinarySearch + 1)) - 1;
        }
        int minLength = com.google.protobuf.RopeByteString.minLength(iBinarySearch + 1);
        ArrayDeque arrayDeque = this.deque;
        // A stack top at least as long as the next depth's minimum can stay below the new piece
        // unmerged.
        if (arrayDeque.isEmpty() || ((ByteString) arrayDeque.peek()).size() >= minLength) {
            arrayDeque.push(byteString);
            return;
        }
        // Otherwise shorter stacked pieces are popped and concatenated, older ones on the left,
        // until the top reaches this depth's minimum.
        int minLength2 = com.google.protobuf.RopeByteString.minLength(iBinarySearch);
        ByteString byteString2 = (ByteString) arrayDeque.pop();
        while (!arrayDeque.isEmpty()) {
            if (((ByteString) arrayDeque.peek()).size() >= minLength2) {
                break;
            } else {
                byteString2 = new com.google.protobuf.RopeByteString((ByteString) arrayDeque.pop(), byteString2);
            }
        }
        com.google.protobuf.RopeByteString rope2 = new com.google.protobuf.RopeByteString(byteString2, byteString);
        while (!arrayDeque.isEmpty()) {
            int iBinarySearch2 = Arrays.binarySearch(com.google.protobuf.RopeByteString.minLengthByDepth, rope2.totalLength);
            if (iBinarySearch2 < 0) {
                iBinarySearch2 = (-(iBinarySearch2 + 1)) - 1;
            }
            // The combined rope keeps absorbing stacked pieces while the top is shorter than the
            // minimum for the depth after the rope's own length.
            if (((ByteString) arrayDeque.peek()).size() >= com.google.protobuf.RopeByteString.minLength(iBinarySearch2 + 1)) {
                break;
            } else {
                rope2 = new com.google.protobuf.RopeByteString((ByteString) arrayDeque.pop(), rope2);
            }
        }
        arrayDeque.push(rope2);
    }

    public synchronized void recycle(Recyclable recyclable) {
        // References are cleared before the object is queued.
        recyclable.primary = null;
        recyclable.secondary = null;
        this.deque.offer(recyclable);
    }
}
