// Stand-in for room's InvalidationTracker as WeakObserver's copy calls it: the observers (NamedRule, room's Observer copy) it notifies, and their removal.
package calbetec;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class InvalidationRegistry {
    public final Set<NamedRule> observers = new CopyOnWriteArraySet<>();

    public void removeObserver(NamedRule observer) {
        // Only drops it; room's also unwatches its tables.
        observers.remove(observer);
    }
}
