/*
 * Iterates an arithmetic int progression. The end is detected by equality with last, so last must
 * equal first plus a whole multiple of step.
 */
package calbetec;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int last;
    public boolean hasNext;
    public int next;

    /**
     * The arguments are first, last and step. The iterator starts empty when step is positive and
     * first exceeds last, or when step is not positive and first is below last.
     */
    public IntProgressionIterator(int i, int i2, int i3) {
        this.step = i3;
        this.last = i2;
        boolean z = true;
        if (i3 <= 0 ? i < i2 : i > i2) {
            z = false;
        }
        this.hasNext = z;
        this.next = !z ? i2 : i;
    }

    @Override
    public final int nextInt() {
        // Example: first 1, last 7, step 3 yields 1, 4, then 7. Returning 7 clears hasNext, and a
        // further call throws NoSuchElementException.
        int i = this.next;
        if (i != this.last) {
            this.next = this.step + i;
        } else if (this.hasNext) {
            this.hasNext = false;
        } else {
            throw new NoSuchElementException();
        }
        return i;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }
}
