/*
 * Base for a map backed by a Realm OsMap, holding the value class and the helpers subclasses use
 * for lookup, insertion and entry listing. containsValue type-checks its argument and then
 * delegates to the subclass.
 */
package calbetec;

import io.realm.internal.OsMap;

public abstract class ManagedMapBase {
    public final RealmReference schema;
    public final AbstractReceiverBinder accessor;
    public final OsMap osMap;
    public final Class valueClass;
    public final TypeKind realm;

    public ManagedMapBase(
            Class valueClass,
            RealmReference schema,
            OsMap osMap,
            AbstractReceiverBinder accessor,
            TypeKind realm
    ) {
        this.valueClass = valueClass;
        this.schema = schema;
        this.osMap = osMap;
        this.accessor = accessor;
        this.realm = realm;
    }

    public boolean containsValue(Object value) {
        // Null skips the check and goes straight to containsValueImpl; the class test is exact, so
        // an instance of a subclass of valueClass is rejected.
        if (value != null) {
            Class valueType = value.getClass();
            if (valueType != valueClass) {
                throw new ClassCastException("Only '" + valueClass.getSimpleName()
                        + "'  values can be used with 'containsValue'.");
            }
        }
        return containsValueImpl(value);
    }

    public abstract boolean containsValueImpl(Object value);

    public abstract Object getByKey(Object key);

    public abstract Object putImpl(Object key, Object value);

    public abstract EntryCollection getEntries();
}
