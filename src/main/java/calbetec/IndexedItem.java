/*
 * Immutable pairing of a value with its integer position.
 */
package calbetec;

public final class IndexedItem {
    public final int index;
    public final Object value;

    public IndexedItem(Object obj, int i) {
        this.value = obj;
        this.index = i;
    }
}
