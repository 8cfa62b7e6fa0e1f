/*
 * Wraps a Realm object as a RealmAny value of type OBJECT. It is built either from an object in
 * hand or by loading the row that a native RealmAny value points to. checkValidObject must pass
 * before the value is stored, and createNativeRealmAny accepts only RealmModel instances.
 * Equality, hash and string form all delegate to the wrapped object.
 */
package calbetec;

import io.realm.RealmObject;
import io.realm.internal.core.NativeRealmAny;

import java.util.Collections;

public class RealmObjectValue extends RealmAnyConverter {
    public final Class clazz;
    public final ChangeTarget value;

    public RealmObjectValue(ChangeTarget value){
        super(RealmAnyType.OBJECT);
        this.value = value;
        // Records the runtime class, which getTypedClass later maps back to the declared model
        // class.
        this.clazz = value.getClass();
    }

    // Looks up the object referenced by the native value in the given realm
    public RealmObjectValue(RealmInstance realm, NativeRealmAny nativeRealmAny, Class clazz) {
        super(RealmAnyType.OBJECT, nativeRealmAny);
        this.clazz = clazz;
        this.value = realm.getObject(clazz, nativeRealmAny.getRealmModelRowKey(), Collections.<String>emptyList());
    }

    @Override
    public final void checkValidObject(RealmInstance realm) {
        // A deleted or closed object fails the validity check, and an unmanaged object fails the
        // managed check.
        if (!RealmObject.isValid(value) || !RealmObject.isManaged(value)) {
            throw new IllegalArgumentException("Realm object is not a valid managed object.");
        }
        // Compares realms by reference, so an object from another instance of the same file is
        // still rejected.
        if (((RealmModel) value).realmGet$proxyState().realm != realm) {
            throw new IllegalArgumentException("Realm object belongs to a different Realm.");
        }
    }

    @Override
    public final NativeRealmAny createNativeRealmAny() {
        if (value instanceof RealmModel) {
            return new NativeRealmAny(RealmModel.class.cast(value));
        } else {
            throw new IllegalStateException("Native RealmAny instances only allow managed Realm objects or primitives");
        }
    }

    @Override
    public Class getTypedClass() {
        // Any class assignable to RealmModel reports its superclass instead of itself; any other
        // class is returned unchanged.
        return RealmModel.class.isAssignableFrom(clazz) ? clazz.getSuperclass() : clazz;
    }

    @Override
    public final Object getValue(Class clazz) {
        return clazz.cast(value);
    }

    @Override
    public final boolean equals(Object o) {
        // Requires the exact same class, so a subclass instance never compares equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RealmObjectValue other = (RealmObjectValue) o;
        if (value == null) {
            return other.value == null;
        }
        return value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value.toString();
    }

}
