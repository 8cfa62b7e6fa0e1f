/* Stands for Realm's native core, which has no desktop build: how a query's results turn rows into values (Realm's collection operator). */
package calbetec;

import io.realm.internal.OsResults;

/** The realm, the results, the element class and its name; the operators read the first two under two names each. */
public abstract class ResultsMapperBase {
    public final Object realm;
    public final Object reference;
    public final Object results;
    public final Object osResults;
    public final Object type;
    public final Object fieldName;

    public ResultsMapperBase(RealmReference realm, OsResults results, Class<?> type, String fieldName) {
        this.realm = this.reference = realm;
        this.results = this.osResults = results;
        this.type = type;
        this.fieldName = fieldName;
    }

    /** The value at the position of the given results, of these results, and the first one. */
    public abstract Object convertAt(int index, OsResults results);

    public abstract Object getAt(int index);

    public abstract Object findFirst();
}
