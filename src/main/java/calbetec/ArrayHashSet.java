/*
 * Immutable set that keeps its members twice: in order in elements, which backs copying, iteration
 * and the list view, and in the open-addressed table, which is used only by contains and searched
 * with linear probing. The constructor stores all five values as given, so the caller must supply
 * a matching table, mask, size and precomputed hash code. EMPTY_SET has an empty table, so every
 * lookup on it returns false.
 */
package calbetec;

public final class ArrayHashSet extends BaseImmutableSet {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final ArrayHashSet EMPTY_SET;
    public final transient Object[] elements;
    public final transient int hashCodeValue;
    public final transient int size;
    public final transient Object[] table;
    /**
     * Index mask for table; any value of hash & tableMask must stay below table.length.
     */
    public final transient int tableMask;

    static {
        Object[] objArr = EMPTY_ARRAY;
        EMPTY_SET = new ArrayHashSet(objArr, 0, objArr, 0, 0);
    }

    public ArrayHashSet(Object[] objArr, int i, Object[] objArr2, int i2, int i3) {
        this.elements = objArr;
        this.hashCodeValue = i;
        this.table = objArr2;
        this.tableMask = i2;
        this.size = i3;
    }

    /**
     * Copies the first size elements into objArr starting at index i and returns the next free
     * index, e.g. i 3 and size 4 fill slots 3 to 6 and return 7.
     */
    @Override // calbetec.BaseImmutableSet
    public final int copyInto(int i, Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i2 = this.size;
        System.arraycopy(objArr2, 0, objArr, i, i2);
        return i + i2;
    }

    @Override // calbetec.BaseImmutableSet
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override // calbetec.BaseImmutableSet
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override // calbetec.BaseImmutableSet
    public final boolean isPartial() {
        return false;
    }

    @Override // calbetec.BaseImmutableSet
    public final int internalArrayStart() {
        return 0;
    }

    @Override // calbetec.BaseImmutableSet
    public final ReadOnlyIterator readOnlyIterator() {
        return asList().listIterator(0);
    }

    @Override // calbetec.BaseImmutableSet
    public final ArrayBackedList createList() {
        return ArrayBackedList.fromArray(this.size, this.elements);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        Object[] objArr;
        if (obj == null || (objArr = this.table).length == 0) {
            return false;
        }
        // Linear probing through the hash table until a match or an empty slot
        int hash = HashUtil.spreadHash(obj);
        // Probing stops only at a match or a null slot, so a non-empty table needs at least one
        // null entry. Example: mask 7 and spread hash 13 start at slot 5, then try 6 and 7, and 8
        // & 7 wraps to 0.
        while (true) {
            int i = hash & this.tableMask;
            Object obj2 = objArr[i];
            if (obj2 == null) {
                return false;
            }
            if (obj2.equals(obj)) {
                return true;
            }
            hash = i + 1;
        }
    }

    @Override // java.util.Collection, java.lang.Iterable, java.util.Set
    public final int hashCode() {
        return this.hashCodeValue;
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.size;
    }
}
