/*
 * Abstract Realm set that exposes its native OsSet, element class and table name.
 */
package calbetec;

import io.realm.RealmCollection;
import io.realm.internal.OsSet;

import java.util.Set;

public abstract class RealmSetBase implements Set, RealmSetContract, RealmCollection {

    public abstract OsSet getOsSet();
    public abstract Class getElementClass();
    public abstract String getTableName();
}
