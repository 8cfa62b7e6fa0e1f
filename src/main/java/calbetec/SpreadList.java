/*
 * Accumulates elements into a growable list, either one at a time or by flattening an array,
 * collection, iterable or iterator. It can then scan stored adapter entries for the first one
 * whose type accepts a given class.
 */
package calbetec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class SpreadList {
    public final ArrayList items;

    public SpreadList() {
        items = new ArrayList<>();
    }
    public SpreadList(int i) {
        // Preallocates room for i elements.
        items = new ArrayList<>(i);
    }
    public void add(Object obj) {
        items.add(obj);
    }
    /**
     * Null is ignored and an empty array adds nothing. Collection is tested before Iterable so
     * addAll is used. Any other type throws, including primitive arrays, which are not Object[].
     * Example: spread(new String[]{"a", "b"}) on [x] gives [x, a, b].
     */
    public void spread(Object obj) {

        if (obj != null) {
            boolean isObj = obj instanceof Object[];
            ArrayList arrayList = items;
            if (isObj) {
                Object[] objArr = (Object[]) obj;
                if (objArr.length > 0) {
                    arrayList.ensureCapacity(arrayList.size() + objArr.length);
                    Collections.addAll(arrayList, objArr);

                    return;
                } else {
                    return;
                }
            }
            if (obj instanceof Collection) {
                arrayList.addAll((Collection) obj);
                return;
            }
            if (obj instanceof Iterable) {
                for (Object obj2 : (Iterable) obj) {
                    arrayList.add(obj2);
                }
                return;

            }
            if (obj instanceof Iterator) {
                Iterator it = (Iterator) obj;
                while (it.hasNext()) {
                    arrayList.add(it.next());
                }
                return;
            }

            throw new UnsupportedOperationException("Don't know how to spread " + obj.getClass());
        }
    }
    /**
     * Every element must be an AdapterEntry or the cast throws; the first match in insertion order
     * wins, and null means no entry's type accepts rawType.
     */
    public synchronized Object findByClass(Class rawType) {
        int size = items.size();
        for (int i2 = 0; i2 < size; i2++) {
            AdapterEntry entry = (AdapterEntry) items.get(i2);
            if (entry.type.isAssignableFrom(rawType)) {
                return entry.adapter;
            }
        }
        return null;
    }
}
