/*
 * Integer state kept in a SharedBuffer ring. getValue reads the newest buffered element, and
 * increment emits that element plus a delta through tryEmit. Both methods lock the instance, so
 * two concurrent increment calls cannot read the same old value.
 */
package calbetec;

public final class IntegerCounter extends SharedBuffer implements ValueProvider {
    public final void increment(int i) {
        synchronized (this) {
            Object obj;
            Object[] objArr = this.buffer;
            Intrinsics.checkNotNull(objArr);
            // The slot is end - 1 masked by length - 1, which relies on a power-of-two array; for
            // example, head 5, bufferSize 3 and length 4 give end 8 and slot 7 & 3 = 3.
            long end = getHead() + this.bufferSize;
            long j = this.replayIndex;
            // last replayed element of the circular buffer
            obj = objArr[(int) (j + (int) (end - j) - 1L) & (objArr.length - 1)];
            tryEmit(((Number) obj).intValue() + i);
        }
    }

    @Override
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            Object[] objArr = this.buffer;
            Intrinsics.checkNotNull(objArr);
            long end = getHead() + this.bufferSize;
            long j = this.replayIndex;
            value = ((Number) objArr[(int) (j + (int) (end - j) - 1L) & (objArr.length - 1)]).intValue();
        }
        // The value is read inside the lock but returned boxed after the lock is released.
        return value;
    }

    public IntegerCounter(int i, int i2, OverflowPolicy overflowPolicy) {
        super(i, i2, overflowPolicy);
    }
}
