/* Stands for Realm's native core, which has no desktop build: a query's results and what turns their rows into values (Realm's collection base). */
package calbetec;

import io.realm.internal.OsResults;

public class ResultsHolder {
    public OsResults source;
    public ResultsIterator converter;
}
