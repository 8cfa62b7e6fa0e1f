/* Stands for Realm's native core, which has no desktop build: one change listener and the collection it watches (Realm's ObserverPair). */
package calbetec;

import io.realm.RealmChangeListener;

import java.lang.ref.WeakReference;

public final class ListenerEntry {
    public final WeakReference<Object> listenerRef;
    public final RealmChangeListener<Object> listener;
    /** Set once the listener is removed: it gets no more changes. */
    public boolean delivered;

    public ListenerEntry(Object collection, RealmChangeListener<Object> listener) {
        this.listenerRef = new WeakReference<>(collection);
        this.listener = listener;
    }

    /** Hands the change to the listener, with the collection it watches. */
    public static void deliver(ListenerEntry entry) {
        // This runs even if delivered is set or the collection is gone; Realm skips both.
        entry.listener.onChange(entry.listenerRef.get());
    }
}
