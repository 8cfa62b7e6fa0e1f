/*
 * Maps entries of a Realm OsResults to boxed Java values, with the variant fixed at construction
 * choosing the element type. Variant 0 narrows stored longs to Byte, 1 to Integer, 2 wraps a
 * native mixed value as RealmAnyValue, and any other value narrows to Short. convertAt reads from
 * the OsResults it is given. getAt applies the same conversions to the OsResults held by the
 * ResultsMapper base.
 */
package calbetec;

import io.realm.internal.OsResults;
import io.realm.internal.core.NativeRealmAny;

public final class RealmListAccessor extends ResultsMapper {
    public final int variant;

    public RealmListAccessor(RealmReference realmReference, OsResults osResults, Class cls, String str, int i) {
        // The base always receives 1 whatever the variant is, so the element type is recorded only
        // in this.variant.
        super(realmReference, osResults, cls, str, 1);
        this.variant = i;
    }

    @Override // calbetec.ResultsMapper
    public final Object convertAt(int i, OsResults osResults) {
        switch (this.variant) {
            case 0:
                Long fetch = (Long) osResults.OooO(i);
                if (fetch == null) {
                    return null;
                }
                // byteValue keeps the low 8 bits, so a stored 300 comes back as 44; null entries
                // stay null.
                return Byte.valueOf(fetch.byteValue());
            case 1:
                Long fetch2 = (Long) osResults.OooO(i);
                if (fetch2 == null) {
                    return null;
                }
                // intValue keeps the low 32 bits, so a stored 4294967301 (2^32 + 5) comes back as
                // 5.
                return Integer.valueOf(fetch2.intValue());
            case 2:
                NativeRealmAny fetch3 = (NativeRealmAny) osResults.OooO(i);
                // There is no null check in this branch; the fetched native value goes straight to
                // the converter.
                return new RealmAnyValue(RealmAnyConverter.toRealmAny((RealmReference) this.reference, fetch3));
            default:
                Long fetch4 = (Long) osResults.OooO(i);
                if (fetch4 == null) {
                    return null;
                }
                // shortValue keeps the low 16 bits, so a stored 70000 comes back as 4464 (70000 −
                // 65536).
                return Short.valueOf(fetch4.shortValue());
        }
    }

    @Override // calbetec.ResultsMapper
    public final Object getAt(int i) {
        switch (this.variant) {
            case 0:
                Long value0 = (Long) ((OsResults) this.osResults).OooO(i);
                return value0 == null ? null : Byte.valueOf(value0.byteValue());
            case 1:
                Long value1 = (Long) ((OsResults) this.osResults).OooO(i);
                return value1 == null ? null : Integer.valueOf(value1.intValue());
            case 2:
                NativeRealmAny fetch = (NativeRealmAny) ((OsResults) this.osResults).OooO(i);
                return new RealmAnyValue(RealmAnyConverter.toRealmAny((RealmReference) this.reference, fetch));
            default:
                Long valueDefault = (Long) ((OsResults) this.osResults).OooO(i);
                return valueDefault == null ? null : Short.valueOf(valueDefault.shortValue());
        }
    }
}
