/*
 * Stand-in for Realm (io.realm), whose native core has no build for a desktop JVM. This stand-in is a
 * plain in-memory object store.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A list field of a model class. It is a plain list; once its owner is stored it is managed, and the
 * objects in it are stored along with the owner. Deleting an object removes it from every list.
 */
public class RealmList<E> extends ArrayList<E> implements OrderedRealmCollection<E> {
    /** The store of the owner, or null while the owner is unmanaged. */
    transient RealmStore realmStore;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    /** The count of the list's structural changes, which an iterator checks (under the tree's three names). */
    public static int initialModCount(RealmList<?> list) {
        return list.modCount;
    }

    public static int currentModCount(RealmList<?> list) {
        return list.modCount;
    }

    public static int updatedModCount(RealmList<?> list) {
        return list.modCount;
    }

    /** Throws once the list can no longer be read. */
    public void ensureAccessible() {
        if (!isValid()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean isValid() {
        // Always true here; a managed RealmList in Realm turns invalid once its Realm is closed or
        // its owning object is deleted.
        return true;
    }

    @Override
    public boolean isManaged() {
        return realmStore != null;
    }

    @Override
    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(0);
    }

    @Override
    public E first(E defaultValue) {
        return isEmpty() ? defaultValue : get(0);
    }

    @Override
    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(size() - 1);
    }

    @Override
    public E last(E defaultValue) {
        return isEmpty() ? defaultValue : get(size() - 1);
    }

    /** A query over the elements as they are when it runs. */
    @Override
    public RealmQuery<E> where() {
        // Works on an unmanaged list here too; Realm's where() on an unmanaged list throws
        // UnsupportedOperationException, and so do both of its sort methods.
        return new RealmQuery<>(null, realmStore, () -> new ArrayList<>(this), false);
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    /** Deletes the elements from the store, which also empties this list. */
    @Override
    public boolean deleteAllFromRealm() {
        if (realmStore == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        if (isEmpty()) {
            return false;
        }
        realmStore.checkWrite();
        List<RealmObject> objects = new ArrayList<>();
        for (E e : this) {
            objects.add((RealmObject) e);
        }
        realmStore.delete(objects);
        clear();
        return true;
    }
}
