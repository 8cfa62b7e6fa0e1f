/*
 * Realm mixed-value holder whose int code, fixed at construction, picks how the raw value becomes
 * a NativeRealmAny and how equality is tested. Codes 0 to 3 select Number, Date, Double and
 * ObjectId. Any other code treats the value as a UUID.
 */
package calbetec;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

import org.bson.types.ObjectId;

public final class RealmAnyValue2 extends RealmAnyBase {
    /**
     * Read by createNativeValue and equals; this code is not inferred from the raw value.
     */
    public final int value;

    public RealmAnyValue2(Serializable serializable, RealmAnyContext realmAnyContext, NativeRealmAny nativeRealmAny, int value) {
        super(serializable, realmAnyContext, nativeRealmAny);
        this.value = value;
    }

    public RealmAnyValue2(Object obj, RealmAnyContext realmAnyContext, int value) {
        super(obj, realmAnyContext);
        this.value = value;
    }

    @Override
    public final NativeRealmAny createNativeValue() {
        switch (this.value) {
            case 0:
                // Class.cast throws ClassCastException when rawValue does not match the type
                // chosen by the code.
                return new NativeRealmAny((Number) Number.class.cast(this.rawValue));
            case 1:
                return new NativeRealmAny((Date) Date.class.cast(this.rawValue));
            case 2:
                return new NativeRealmAny((Double) Double.class.cast(this.rawValue));
            case 3:
                return new NativeRealmAny((ObjectId) ObjectId.class.cast(this.rawValue));
            default:
                return new NativeRealmAny((UUID) UUID.class.cast(this.rawValue));
        }
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.value) {
            case 0:
                // With code 0, the other object must be a RealmAnyValue2 with code 0 whose
                // asType(Number.class) value has the same longValue. For example, Integer 3 equals
                // Long 3L.
                if (obj != null && RealmAnyValue2.class.equals(obj.getClass()) && ((RealmAnyValue2) obj).value == 0) {
                    RealmAny realmAny = (RealmAny) obj;
                    if (((Number) Number.class.cast(this.rawValue)).longValue()
                            == ((Number) realmAny.asType(Number.class)).longValue()) {
                        return true;
                    }
                }
                return false;
            default:
                // All other codes defer to RealmAnyBase equality.
                return super.equals(obj);
        }
    }
}
