/* Stands for Realm's native core, which has no desktop build: what a RealmAny holds (Realm's RealmAnyOperator). */
package calbetec;

import io.realm.internal.core.NativeRealmAny;

/**
 * The base of the RealmAny operators. The tree's operators write the step that makes the native value
 * as toNativeRealmAny or createNativeRealmAny; each hands on to the other, so either call reaches it.
 */
public abstract class RealmAnyConverter {
    public final RealmAnyType type;
    public final NativeRealmAny nativeRealmAny;

    public RealmAnyConverter(RealmAnyType type) {
        this(type, null);
    }

    public RealmAnyConverter(RealmAnyType type, NativeRealmAny nativeRealmAny) {
        this.type = type;
        this.nativeRealmAny = nativeRealmAny;
    }

    public NativeRealmAny toNativeRealmAny() {
        return createNativeRealmAny();
    }

    public NativeRealmAny createNativeRealmAny() {
        return toNativeRealmAny();
    }

    /** The value as the class; a value of another class throws ClassCastException. */
    public abstract Object getValue(Class clazz);

    /** Throws when the value can't be held by a collection of this realm (only objects can fail). */
    public void checkValidObject(RealmInstance realm) {
    }

    public Class getTypedClass() {
        Object value = getValue(Object.class);
        return value == null ? null : value.getClass();
    }

    /** The operator of a value read from the realm by its native pointer. */
    public static RealmAnyConverter toRealmAny(RealmReference realm, NativeRealmAny nativeRealmAny) {
        Object value = nativeRealmAny.value;
        return new RealmAnyConverter(RealmAnyType.of(value), nativeRealmAny) {
            @Override
            public Object getValue(Class clazz) {
                return clazz.cast(value);
            }

            @Override
            public NativeRealmAny createNativeRealmAny() {
                return nativeRealmAny;
            }
        };
    }
}
