/* Stands for Realm's native core, which has no desktop build: the iterator of a set field (Realm's SetIterator), under its R8 name. */
package calbetec;

import io.realm.internal.OsSet;

public abstract class lk {
    /** The set, and the realm its values are read in. */
    public final Object OooOo00;
    public final o0OOoo0o OooOOo;

    public lk(OsSet set, o0OOoo0o realm, int unused) {
        this.OooOo00 = set;
        this.OooOOo = realm;
    }

    /** The value at the position. */
    public Object OooO0O0(int index) {
        return ((OsSet) OooOo00).Oooo00o(index);
    }
}
