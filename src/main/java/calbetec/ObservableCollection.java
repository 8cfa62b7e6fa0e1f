/*
 * Abstract base for a set backed by a native Realm OsSet, keeping the realm reference, element
 * class and class name beside the native handle; subclasses supply the mutators and queries.
 * Native change callbacks arrive in notifyChangeListeners, which walks the shared listener
 * registry, drops entries whose listener reference is empty and delivers to the rest.
 * applySetOperation maps a bulk operation onto a native set call, with a separate path when both
 * operands share one native set.
 */
package calbetec;

import io.realm.internal.ObservableSet;
import io.realm.internal.OsCollectionChangeSet;
import io.realm.internal.OsSet;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressWarnings({ "rawtypes", "unchecked" })
public abstract class ObservableCollection implements ObservableSet {
    // Both fields are assigned the same OsSet instance in the constructor.
    public final OsSet nativeSet, osSet;
    public final RealmReference realm;
    public final Class<?> elementType;
    public final String className;

    public final ListenerRegistry listeners = new ListenerRegistry();

    public ObservableCollection(RealmReference realm, OsSet nativeSet, Class<?> elementType, String className) {
        this.realm = realm;
        this.nativeSet = this.osSet = nativeSet;
        this.elementType = elementType;
        this.className = className;
    }

    @Override
    public final void notifyChangeListeners(long nativeChangeSetPtr) {
        // Fails fast when the native set is missing.
        nativeSet.getClass();
        new OsCollectionChangeSet(nativeChangeSetPtr, false);
        if (nativeChangeSetPtr == 0) return;
        ListenerRegistry registry = listeners;
        CopyOnWriteArrayList entries = registry.entries;
        // Iterating a CopyOnWriteArrayList walks a snapshot, so removing an entry inside the loop
        // neither throws nor skips the next one; a registry marked stopped ends delivery midway.
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) entries) {
            if (registry.stopped) return;
            if (entry.listenerRef.get() == null) {
                entries.remove(entry);
                continue;
            }
            // Only entries not yet flagged as delivered are handed to deliver.
            if (!entry.delivered) {
                ListenerEntry.deliver(entry);
            }
        }
    }

    public abstract boolean add(Object item);

    public abstract boolean remove(Object item);

    

    public abstract boolean addAll(Collection collection);
    public abstract boolean removeAll(Collection collection);

    public abstract boolean containsAll(Collection collection);

    public abstract boolean retainAll(Collection collection);

    public abstract boolean contains(Object o);

    /**
     * Checks that every non-null element of the collection is an instance of the element type of this collection.
     *
     * @param collection the collection to check element object types of.
     * @return {@code false} if a non-null element is not assignable to the element type, {@code true} otherwise.
     */
    public final boolean allElementsAssignable(Collection collection) {
        if (!collection.isEmpty()) {
            for (Object item : collection) {
                // Example: with elementType Number, [1, null, 2.5] passes every check and returns
                // true, while [1, "x"] returns false at "x".
                if (item != null && !elementType.isAssignableFrom(item.getClass())) {
                    return false;
                }
            }
        }
        return true;
    }

    // True only for a ManagedCollection whose data reports being managed; any other collection
    // type, and null, gives false.
    public static boolean isManagedCollection(Collection collection) {
        return collection instanceof ManagedCollection && ((ManagedCollection) collection).data.isManaged();
    }

    public final boolean applySetOperation(OsSet collection, OsSet.OooO00o setOperation) {
        // Both sets refer to the same native set.
        if (nativeSet.OooOOo0 == collection.OooOOo0) {
            // With one set on both sides, the answers follow from identity: it contains all of
            // itself, and adding or retaining itself changes nothing, so false is returned.
            // Removing all of itself is handed to one native call on the set and reported as a
            // change.
            switch (setOperation) {
                case CONTAINS_ALL:
                    return true;
                case ADD_ALL:
                case RETAIN_ALL:
                    return false;
                case REMOVE_ALL:
                    nativeSet.OooOOo0();
                    return true;
                default:
                    throw new IllegalStateException("Unexpected value: " + setOperation);
            }
        } else {
            // Otherwise each operation goes to its own native call with the other set, and that
            // call's result is returned.
            switch (setOperation) {
                case CONTAINS_ALL:
                    return nativeSet.OooOoo(collection);
                case ADD_ALL:
                    return nativeSet.OoooOoO(collection);
                case REMOVE_ALL:
                    return nativeSet.OooOOOo(collection);
                case RETAIN_ALL:
                    return nativeSet.Oooo0(collection);
                default:
                    throw new IllegalStateException("Unexpected value: " + setOperation);
            }
        }
    }
}
