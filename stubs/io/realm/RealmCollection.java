/* Stands for Realm's native core, which has no desktop build: what Realm's collections share (io.realm.RealmCollection). */
package io.realm;

import java.util.Collection;

/**
 * Only isManaged here; Realm's also declares where, min, max, sum, isValid and deleteAllFromRealm.
 */
public interface RealmCollection<E> extends Collection<E> {
    /** Whether the collection is backed by a store (else it is a plain collection of the caller's). */
    boolean isManaged();
}
