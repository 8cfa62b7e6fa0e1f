/*
 * Stand-in for Realm (io.realm), whose native core has no build for a desktop JVM. This stand-in is a
 * plain in-memory object store.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

/**
 * The live, read-only answer of a query: it reflects the store's current content, running its query
 * again when the store has changed since the last read. Its iterator walks a snapshot, so objects may
 * be changed or deleted while iterating. It stops being valid when its Realm is closed.
 */
public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final Realm realm;
    private final RealmStore store;
    private final Supplier<List<E>> query;
    /** False over a list, whose changes don't show in the store's version. */
    private final boolean cacheable;
    private List<E> current;
    private long currentVersion = -1;

    RealmResults(Realm realm, RealmStore store, Supplier<List<E>> query, boolean cacheable) {
        this.realm = realm;
        this.store = store;
        this.query = query;
        this.cacheable = cacheable && store != null;
    }

    private synchronized List<E> current() {
        if (realm != null) {
            realm.checkOpen();
        }
        // The writing thread may have changed fields since the last read, which the version doesn't show.
        boolean fresh = cacheable && !store.writeLock.isHeldByCurrentThread();
        long version = fresh ? store.version : -2;
        if (current == null || version != currentVersion || !fresh) {
            current = query.get();
            currentVersion = version;
        }
        return current;
    }

    /** The store, which results over a list that was never stored don't have. */
    private RealmStore store() {
        if (store == null) {
            throw new UnsupportedOperationException("Results over an unmanaged list are not backed by a Realm.");
        }
        return store;
    }

    @Override
    public E get(int location) {
        return current().get(location);
    }

    @Override
    public int size() {
        return current().size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(new ArrayList<>(current())).iterator();
    }

    @Override
    public boolean isLoaded() {
        // Always true because every query here has already run; in Realm, results from an
        // asynchronous query report false until that query finishes.
        return true;
    }

    /** Queries run synchronously here, so the results are always loaded. */
    public boolean load() {
        return true;
    }

    @Override
    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    @Override
    public E first() {
        List<E> list = current();
        if (list.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return list.get(0);
    }

    @Override
    public E first(E defaultValue) {
        List<E> list = current();
        return list.isEmpty() ? defaultValue : list.get(0);
    }

    @Override
    public E last() {
        List<E> list = current();
        if (list.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return list.get(list.size() - 1);
    }

    @Override
    public E last(E defaultValue) {
        List<E> list = current();
        return list.isEmpty() ? defaultValue : list.get(list.size() - 1);
    }

    /** A query over these results (as they are when it runs). */
    @Override
    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, store, this::current, cacheable);
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    @Override
    public boolean deleteAllFromRealm() {
        List<E> list = new ArrayList<>(current());
        if (list.isEmpty()) {
            return false;
        }
        store().checkWrite();
        List<RealmObject> objects = new ArrayList<>();
        for (E e : list) {
            objects.add((RealmObject) e);
        }
        store().delete(objects);
        return true;
    }

    public void deleteFromRealm(int location) {
        store().checkWrite();
        store().delete(Collections.singletonList((RealmObject) current().get(location)));
    }

    /** The listener is called with these results after each commit of the store. */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        // On a thread without a Looper, the listener is still added here and is then called
        // directly after each commit; Realm refuses to add it there and throws
        // IllegalStateException.
        store().addListener(realm, this, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        store().removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        store().removeAllListeners(this);
    }
}
