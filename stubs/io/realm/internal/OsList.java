/* Stands for Realm's native core, which has no desktop build: a list field's values (Realm's OsList), held in memory. */
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class OsList {
    private final List<Object> values = new ArrayList<>();

    public long size() {
        return values.size();
    }

    /** Removes the value at the position. */
    public void OooOoOO(long index) {
        values.remove((int) index);
    }

    /** Deletes the value at the position; the list holds the values themselves, so it is the same removal. */
    public void OoooO0O(long index) {
        values.remove((int) index);
    }
}
