/*
 * Pairs a ChangeObserver with a new, empty, untyped ArrayList of items.
 */
package calbetec;

import java.util.ArrayList;

public final class PendingList {
    public final ChangeObserver owner;
    public final ArrayList items;

    public PendingList(ChangeObserver observer) {
        this.owner = observer;
        this.items = new ArrayList();
    }
}
