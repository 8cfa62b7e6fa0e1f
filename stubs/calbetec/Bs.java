/* Stands for Realm's native core, which has no desktop build: the base of a set field's value operators (Realm's SetValueOperator), under its R8 name. */
package calbetec;

import io.realm.internal.OsSet;

import java.util.Collection;

/** The operations on the values of one set, under their R8 names. */
public abstract class Bs {
    public final OsSet OooO0O0;

    /**
     * Only the set is kept, and realm, elementType and className are dropped, unlike
     * SetValueOperator, which keeps the realm and value class.
     */
    public Bs(RealmReference realm, OsSet set, Class elementType, String className) {
        this.OooO0O0 = set;
    }

    /** add, remove, addAll, containsAll, contains, removeAll, retainAll. */
    public abstract boolean OooO(Object value);
    public abstract boolean OooO00o(Object value);
    public abstract boolean OooO0O0(Collection values);
    public abstract boolean OooO0OO(Collection values);
    public abstract boolean OooO0Oo(Object value);
    public abstract boolean OooO0oo(Collection values);
    public abstract boolean OooOO0(Collection values);
}
