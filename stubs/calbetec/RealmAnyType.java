/* Stands for Realm's native core, which has no desktop build: the kind of a RealmAny value (Realm's RealmAny.Type). */
package calbetec;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

import java.util.Date;
import java.util.UUID;

/**
 * Unlike Realm's RealmAny.Type, these constants carry no field type or class; of finds a kind from
 * a value.
 */
public enum RealmAnyType implements RealmAnyContext {
    INTEGER, BOOLEAN, STRING, BINARY, DATE, FLOAT, DOUBLE, DECIMAL128, OBJECT_ID, OBJECT, UUID, NULL;

    /** The kind of the value. */
    public static RealmAnyType of(Object value) {
        Object[][] kinds = {{Long.class, INTEGER}, {Integer.class, INTEGER}, {Short.class, INTEGER}, {Byte.class, INTEGER},
                {Boolean.class, BOOLEAN}, {String.class, STRING}, {byte[].class, BINARY}, {Date.class, DATE},
                {Float.class, FLOAT}, {Double.class, DOUBLE}, {Decimal128.class, DECIMAL128}, {ObjectId.class, OBJECT_ID},
                {UUID.class, UUID}};
        if (value == null) {
            return NULL;
        }
        for (Object[] kind : kinds) {
            if (((Class<?>) kind[0]).isInstance(value)) {
                return (RealmAnyType) kind[1];
            }
        }
        if (value instanceof io.realm.RealmModel) {
            return OBJECT;
        }
        throw new IllegalArgumentException("A RealmAny can't hold a " + value.getClass().getName());
    }
}
