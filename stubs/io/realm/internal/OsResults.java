/* Stands for Realm's native core, which has no desktop build: the rows of a query (Realm's OsResults), over a list. */
package io.realm.internal;

import java.util.List;

/** Reads the list it was made with, as it is at each call (a RealmResults stays live). R8 names as the tree calls them. */
public class OsResults {
    private final List<?> rows;

    public OsResults(List<?> rows) {
        this.rows = rows;
    }

    /** The value at the position. */
    public Object OooO(int index) {
        return rows.get(index);
    }

    /** The row at the position. */
    public UncheckedRow OooO0oo(int index) {
        // Each call wraps the stored object in a new UncheckedRow; Realm reads the row from the
        // native table.
        return new UncheckedRow(rows.get(index));
    }

    /** The first row, or null when there is none. */
    public UncheckedRow OooO0o() {
        return rows.isEmpty() ? null : OooO0oo(0);
    }

    public long OooOOO0() {
        return rows.size();
    }
}
