/*
 * Iterates the owning holder's source results and delegates each element's conversion, by index,
 * to that holder's converter.
 */
package calbetec;

import io.realm.internal.OsResults;

public final class RealmResultsConverter extends ResultsIterator {

    public final ResultsHolder owner;

    public RealmResultsConverter(ResultsHolder resultsHolder) {
        super(resultsHolder.source);
        this.owner = resultsHolder;
    }

    @Override
    public final Object convert(int i, OsResults osResults) {
        return owner.converter.convert(i, osResults);
    }
}
