/* Stands for Realm's native core, which has no desktop build: the operator of a RealmAny that holds a plain value (Realm's PrimitiveRealmAnyOperator). */
package calbetec;

import io.realm.internal.core.NativeRealmAny;

import java.util.Objects;

public abstract class RealmAnyBase implements RealmAny {
    public final Object rawValue;
    public final RealmAnyContext kind;
    public final NativeRealmAny nativeRealmAny;

    public RealmAnyBase(Object rawValue, RealmAnyContext kind) {
        this(rawValue, kind, null);
    }

    public RealmAnyBase(Object rawValue, RealmAnyContext kind, NativeRealmAny nativeRealmAny) {
        this.rawValue = rawValue;
        this.kind = kind;
        this.nativeRealmAny = nativeRealmAny;
    }

    /** The native value of rawValue. */
    public abstract NativeRealmAny createNativeValue();

    @Override
    public Object asType(Class clazz) {
        return clazz.cast(rawValue);
    }

    /** Equal to an operator of the same class holding an equal value. */
    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass() && Objects.equals(rawValue, ((RealmAnyBase) obj).rawValue);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(rawValue);
    }
}
