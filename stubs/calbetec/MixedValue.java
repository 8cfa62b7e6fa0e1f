/* Stands for Realm's native core, which has no desktop build: a RealmAny value (Realm's RealmAny), under the set operator's name. */
package calbetec;

import io.realm.internal.core.NativeRealmAny;

public final class MixedValue {
    public final MixedOperator operator;

    private MixedValue(Object value) {
        this.operator = new MixedOperator(value);
    }

    public static MixedValue nullValue() {
        return new MixedValue(null);
    }

    public static MixedValue valueOf(ModelObject object) {
        return new MixedValue(object);
    }

    /** The handle of the value, which equal values share. */
    public long getNativePtr() {
        return NativeRealmAny.of(operator.value).getNativePtr();
    }
}
