/* Stands for Realm's native core, which has no desktop build: the iterator over a query's rows (Realm's OsResults.Iterator). */
package calbetec;

import io.realm.internal.OsResults;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class ResultsIterator implements Iterator<Object> {
    public final OsResults results;
    private int position;

    public ResultsIterator(OsResults results) {
        this.results = results;
    }

    /** The value of the row at the position. */
    public abstract Object convert(int index, OsResults results);

    @Override
    public boolean hasNext() {
        return position < results.OooOOO0();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException("Cannot access index " + position + " when size is " + results.OooOOO0());
        }
        return convert(position++, results);
    }
}
