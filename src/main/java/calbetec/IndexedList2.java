/*
 * A Sequence that yields separate left and right sequences for an index.
 */
package calbetec;

import kotlin.sequences.Sequence;

public interface IndexedList2 extends Sequence {
    Sequence getLeft(int i);

    Sequence getRight(int i);
}
