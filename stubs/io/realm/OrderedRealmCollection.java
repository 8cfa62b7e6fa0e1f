/*
 * Stand-in for Realm (io.realm), whose native core has no build for a desktop JVM. This stand-in is a
 * plain in-memory object store.
 */
package io.realm;

import java.util.List;

/** What RealmResults and RealmList share. */
public interface OrderedRealmCollection<E> extends List<E> {
    /**
     * Realm's OrderedRealmCollection also extends RealmCollection; this one extends only List.
     */
    boolean isLoaded();

    boolean isValid();

    boolean isManaged();

    /** The first element; throws IndexOutOfBoundsException when empty. */
    E first();

    E first(E defaultValue);

    E last();

    E last(E defaultValue);

    RealmQuery<E> where();

    RealmResults<E> sort(String fieldName);

    RealmResults<E> sort(String fieldName, Sort sortOrder);

    /** Deletes the elements from the store; false when there were none. */
    boolean deleteAllFromRealm();
}
