/* Stands for Realm's native core, which has no desktop build: a RealmAny value (Realm's RealmAny). */
package calbetec;

public class RealmAnyValue {
    public final RealmAnyConverter operator;

    public RealmAnyValue(RealmAnyConverter operator) {
        this.operator = operator;
    }

    /** The handle of the value, which equal values share. */
    public long getNativePtr() {
        return operator.toNativeRealmAny().getNativePtr();
    }
}
