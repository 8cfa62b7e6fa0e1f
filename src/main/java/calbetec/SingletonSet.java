/*
 * Immutable set holding exactly one non-null element. Its size is fixed at 1, and membership,
 * hashing and string form all come from that element.
 */
package calbetec;

public final class SingletonSet extends AbstractImmutableSet {
    public final transient Object element;

    public SingletonSet(Object e) {
        // rejects null
        e.getClass();
        this.element = e;
    }

    @Override
    public final int copyTo(int i, Object[] objArr) {
        // Writes the element at index i and returns the next free index, so copying at 3 fills
        // slot 3 and returns 4.
        objArr[i] = this.element;
        return i + 1;
    }

    @Override
    public final ReadOnlyIterator iterator() {
        return new SingleElementIterator(this.element);
    }

    @Override
    public final ReadOnlyList createAsList() {
        return ReadOnlyList.of(this.element);
    }

    @Override
    public final boolean contains(Object obj) {
        // Calls equals on the stored element, so a null argument gives false instead of throwing.
        return this.element.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Matches the Set contract, where a set's hash is the sum of its elements' hashes, which
        // here is just the one element's hash.
        return this.element.hashCode();
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        String obj = this.element.toString();
        // The capacity is the element text plus the two brackets.
        StringBuilder sb = new StringBuilder(obj.length() + 2);
        sb.append('[');
        sb.append(obj);
        sb.append(']');
        return sb.toString();
    }
}
