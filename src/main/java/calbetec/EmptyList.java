/*
 * An element-free Sequence that is also an IndexedList2, with a single shared instance.
 */
package calbetec;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class EmptyList implements Sequence, IndexedList2 {
    public static final EmptyList Instance = new EmptyList();

    @Override
    public final Sequence getLeft(int i) {
        return Instance;
    }

    @Override
    public final Sequence getRight(int i) {
        return Instance;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
