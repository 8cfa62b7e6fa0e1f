/* Stands for Realm's native core, which has no desktop build: what a RealmAny holds (Realm's RealmAnyOperator), under the set operator's name. */
package calbetec;

import io.realm.RealmObject;

public final class MixedOperator {
    public final RealmAnyType type;
    public final Object value;

    public MixedOperator(Object value) {
        this.type = RealmAnyType.of(value);
        this.value = value;
    }

    /** The value as the class; a value of another class throws ClassCastException. */
    public Object getValue(Class clazz) {
        return clazz.cast(value);
    }

    /** Throws when the value is an object that is not stored or no longer valid. */
    public void checkValidObject(RealmReference realm) {
        if (type == RealmAnyType.OBJECT && !(RealmObject.isManaged((io.realm.RealmModel) value) && RealmObject.isValid((io.realm.RealmModel) value))) {
            throw new IllegalArgumentException("Realm object is not a valid managed object.");
        }
    }
}
