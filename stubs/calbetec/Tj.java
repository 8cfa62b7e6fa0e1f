/* Stands for Realm's native core, which has no desktop build: what a RealmAny holds (Realm's RealmAnyOperator), under its R8 name. */
package calbetec;

import io.realm.internal.core.NativeRealmAny;

public final class Tj {
    private Tj() {
    }

    /** The operator of a value read from the realm by its native pointer. */
    public static RealmAnyConverter OooO0OO(o0OOoo0o realm, NativeRealmAny nativeRealmAny) {
        return RealmAnyConverter.toRealmAny(realm, nativeRealmAny);
    }
}
