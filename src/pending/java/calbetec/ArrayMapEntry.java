/*
 * Entry view onto one slot of an OrderMap that reads keys and values straight from the map's
 * arrays. The map's modCount is captured when the entry is made, and every read or write checks
 * it. So once the map bumps modCount, this entry throws ConcurrentModificationException instead of
 * reading a slot that may now hold something else.
 */
package calbetec;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class ArrayMapEntry implements Map.Entry, MutableEntryMarker {
    public final int expectedModCount;
    public final int index;

    public final OrderMap map;

    public ArrayMapEntry(OrderMap orderMap, int i) {
        Intrinsics.checkNotNullParameter(orderMap, "map");
        this.map = orderMap;
        this.index = i;
        this.expectedModCount = orderMap.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        // Compares against any Map.Entry by key and value, null-safe through areEqual, as the
        // Map.Entry contract requires.
        return Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue());
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        checkForComodification();
        return this.map.keysArray[this.index];
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        checkForComodification();
        Object[] objArr = this.map.valuesArray;
        // Throws if the map has no value array yet; setValue creates that array on demand.
        Intrinsics.checkNotNull(objArr);
        return objArr[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        // XORs the key hash with the value hash, counting null as 0, so the result agrees with
        // equals and with other Map.Entry implementations.
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        checkForComodification();
        OrderMap orderMap = this.map;
        orderMap.checkIsMutable();
        Object[] objArr = orderMap.valuesArray;
        // The value array is created lazily, sized to the key array so that every key index has a
        // slot; on that first write the returned old value is null.
        if (objArr == null) {
            int length = orderMap.keysArray.length;
            if (length < 0) {
                throw new IllegalArgumentException("capacity must be non-negative.");
            }
            objArr = new Object[length];
            orderMap.valuesArray = objArr;
        }
        // modCount is not changed here, so this entry and any others taken from the same map stay
        // valid after the write.
        int i = this.index;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
