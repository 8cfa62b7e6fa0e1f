/*
 * Models the null case of a RealmAny value: it converts to a new empty NativeRealmAny, yields null
 * for any requested class and prints as null.
 */
package calbetec;

import io.realm.internal.core.NativeRealmAny;

public final class NullRealmAny extends RealmAnyConverter {
    public NullRealmAny() {
        super(RealmAnyType.NULL);
    }

    @Override // calbetec.RealmAnyConverter
    public final NativeRealmAny toNativeRealmAny() {
        return new NativeRealmAny();
    }

    @Override // calbetec.RealmAnyConverter
    public final Object getValue(Class cls) {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches any object of exactly this class, so every NullRealmAny equals every other one.
        return obj != null && NullRealmAny.class.equals(obj.getClass());
    }

    @Override
    public final String toString() {
        return "null";
    }

    /**
     * Lets the caller supply the type and native value instead of the fixed NULL type.
     */
    public NullRealmAny(RealmAnyType type, NativeRealmAny nativeRealmAny) {
        super(type, nativeRealmAny);
    }
}
