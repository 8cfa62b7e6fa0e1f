/*
 * Realm dictionary backed by a native OsMap that works in one of two modes, set by which
 * constructor is used. Every override switches on mode. Reads go through toRealmAny or through a
 * row key plus the accessor, and writes go through putRealmAny or the accessor's putRealmModel.
 * Containment checks use native value pointers or row object keys. The schema, osMap and accessor
 * fields come from ManagedMapBase.
 */
package calbetec;

import io.realm.internal.OsMap;
import io.realm.internal.core.NativeRealmAny;

public final class ManagedRealmDictionary extends ManagedMapBase {
    // 0: RealmAny values, 1: model objects
    public final int mode;

    public ManagedRealmDictionary(RealmReference realm, OsMap osMap, MixedValueAccessor accessor) {
        super(RealmAnyValue.class, realm, osMap, accessor, TypeKind.MIXED);
        this.mode = 0;
    }

    public ManagedRealmDictionary(OsMap osMap, AbstractReceiverBinder accessor, RealmReference realm) {
        super(ChangeTarget.class, realm, osMap, accessor, TypeKind.OBJECT);
        this.mode = 1;
    }

    @Override
    public final boolean containsValueImpl(Object o) {
        switch (this.mode) {
            case 0:
                // In RealmAny mode a null can never match, so false is returned without a native
                // call.
                if (o == null) {
                    return false;
                }
                if (o instanceof RealmAnyValue) {
                    return this.osMap.containsRealmAny(((RealmAnyValue) o).getNativePtr());
                }
                // A non-null value of any other type is rejected rather than answered with false.
                throw new IllegalArgumentException("This dictionary can only contain 'RealmAny' values.");
            default:
                if (o == null) {
                    // In model mode null is a valid value and is looked up natively.
                    return this.osMap.containsValue(null);
                }
                if (o instanceof ManagedObjectProxy) {
                    // A managed proxy is matched by its row's object key together with the native
                    // pointer of that row's table.
                    ObjectRow row = ((ManagedObjectProxy) o).realmGet$proxyState().row;
                    long tablePtr = row.getTable().nativePtr;
                    return this.osMap.containsRow(row.getObjectKey(), tablePtr);
                }
                throw new IllegalArgumentException("Only managed models can be contained in this dictionary.");
        }
    }

    @Override
    public boolean containsValue(Object o) {
        switch (this.mode) {
            case 1:
                // Model mode checks the runtime class against ChangeTarget before delegating, so a
                // non-model value gets ClassCastException here instead of the
                // IllegalArgumentException in containsValueImpl.
                if (o == null || ChangeTarget.class.isAssignableFrom(o.getClass())) {
                    return containsValueImpl(o);
                }
                throw new ClassCastException("Only RealmModel values can be used with 'containsValue'.");
            default:
                // RealmAny mode defers to the base implementation.
                return super.containsValue(o);
        }
    }

    public RealmAnyValue toRealmAny(Object o) {
        long realmAnyPtr = this.osMap.getRealmAnyPtr(o);
        // A pointer of -1 gives null without building a value. Any other pointer is converted
        // through RealmAnyConverter using the schema.
        if (realmAnyPtr == -1) {
            return null;
        }
        return new RealmAnyValue(RealmAnyConverter.fromNative(this.schema, new NativeRealmAny(realmAnyPtr)));
    }

    @Override
    public final ManagedMapEntries getEntries() {
        switch (this.mode) {
            case 0:
                // RealmAny entries are built without a model accessor, so null is passed. Model
                // mode passes the accessor for building objects.
                return new ManagedMapEntries(this.schema, this.osMap, TypeKind.MIXED, (AbstractReceiverBinder) null);
            default:
                return new ManagedMapEntries(this.schema, this.osMap, TypeKind.OBJECT, this.accessor);
        }
    }

    @Override
    public final Object getByKey(Object o) {
        switch (this.mode) {
            case 0:
                return toRealmAny(o);
            default:
                // As in toRealmAny, a row key of -1 yields null. Any other key is turned into a
                // model object by the accessor.
                long rowKey = this.osMap.getRowKey(o);
                if (rowKey == -1) {
                    return null;
                }
                return this.accessor.getRealmModel(this.schema, rowKey);
        }
    }

    @Override
    public final Object putImpl(Object o, Object obj) {
        switch (this.mode) {
            case 0:
                RealmAnyValue realmAnyValue = (RealmAnyValue) obj;
                // The previous value is read before the write so it can be returned, following
                // Map.put, which returns the old value.
                RealmAnyValue realmAny = toRealmAny(o);
                // A null value is stored as a native null rather than being wrapped.
                if (realmAnyValue == null) {
                    this.osMap.put(o, null);
                } else {
                    OsMap osMap = this.osMap;
                    // The value goes through TypeUtils2.wrap with the schema, and the native
                    // pointer of the result is stored under key o.
                    osMap.putRealmAny(TypeUtils2.wrap(this.schema, realmAnyValue).getNativePtr(), o);
                }
                return realmAny;
            default:
                // In model mode, both the write and the returned value are left entirely to the
                // accessor.
                return this.accessor.putRealmModel(this.schema, this.osMap, o, obj);
        }
    }
}
