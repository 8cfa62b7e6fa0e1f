/* Stands for Realm's native core, which has no desktop build: the change listeners of one collection (Realm's ObserverPairList). */
package calbetec;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public final CopyOnWriteArrayList<ListenerEntry> entries = new CopyOnWriteArrayList<>();
    /** Set when the collection is gone: no more changes are delivered. */
    public boolean stopped;
}
