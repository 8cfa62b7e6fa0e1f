/*
 * Pairs a RealmObject that is fixed at construction with an int position that stays mutable.
 */
package calbetec;

import io.realm.RealmObject;

public final class RealmEntry {
    public final RealmObject realmObject;

    public int position;

    public RealmEntry(final int position, final RealmObject realmObject) {
        this.position = position;
        this.realmObject = realmObject;
    }
}
