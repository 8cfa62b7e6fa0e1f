/*
 * Splits a CharSequence into an unmodifiable list of strings by draining a SplitIterator built
 * from the configuration and this splitter. The only constructor fixes the strategy at DEFAULT and
 * the limit at Integer.MAX_VALUE.
 */
package calbetec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StringSplitter {
    public final Configuration2 config;
    public final Strategy strategy;
    public final int limit;

    public StringSplitter(Configuration2 pair) {
        this.config = pair;
        this.strategy = Strategy.DEFAULT;
        this.limit = Integer.MAX_VALUE;
    }

    public final List split(CharSequence string) {
        Configuration2 iterable = this.config;
        SplitIterator stringSplitterIterator = new SplitIterator(iterable, this, string);
        ArrayList<Object> destination = new ArrayList<>();
        while (stringSplitterIterator.hasNext()) {
            destination.add((String) stringSplitterIterator.next());
        }
        // Callers get a read-only view, so add or remove on the returned list throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(destination);
    }
}
