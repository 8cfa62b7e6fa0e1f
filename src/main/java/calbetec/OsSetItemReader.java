/*
 * Reads the item at an index from the OsSet held in the inherited OooOo00 field and converts it
 * according to the kind fixed at construction. Kinds 0, 2, 7 and 11 fetch the raw value and turn
 * it into byte[], Byte, Integer or Short, keeping null as null. Kind 10 wraps a NativeRealmAny
 * built from the set, and any other kind falls back to the superclass reading.
 */
package calbetec;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAny;

public final class OsSetItemReader extends lk {
    public final int kind;

    public OsSetItemReader(OsSet osSet, o0OOoo0o realmReference, int kind) {
        super(osSet, realmReference, 1);
        this.kind = kind;
    }

    @Override
    public Object OooO0O0(int i) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                Object bytes = ((OsSet) OooOo00).Oooo00o(i);
                if (bytes != null) {
                    bytes = (byte[]) bytes;
                }
                return bytes;
            case 2:
                Object byteValue = ((OsSet) OooOo00).Oooo00o(i);
                // Narrowing keeps only the low 8 bits, so a stored 300 comes back as 44. A value
                // that is not a Long throws ClassCastException.
                return byteValue != null ? Byte.valueOf(((Long) byteValue).byteValue()) : byteValue;
            case 7:
                Object intValue = ((OsSet) OooOo00).Oooo00o(i);
                // The same narrowing applies to int, which drops any bits above the low 32.
                return intValue != null ? Integer.valueOf(((Long) intValue).intValue()) : intValue;
            case 10:
                NativeRealmAny nativeRealmAny = new NativeRealmAny(((OsSet) OooOo00).Oooo000(i));
                return new Rj(Tj.OooO0OO(OooOOo, nativeRealmAny));
            case 11:
                Object shortValue = ((OsSet) OooOo00).Oooo00o(i);
                return shortValue != null ? Short.valueOf(((Long) shortValue).shortValue()) : shortValue;
            default:
                return super.OooO0O0(i);
        }
    }
}
