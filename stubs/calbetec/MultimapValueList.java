// Stands for Guava's AbstractMapBasedMultimap.WrappedList: one key's values, which add their key to the map when the
// first value comes.
package calbetec;

import java.util.Collection;

public abstract class MultimapValueList {
    public Collection values;
    public MultimapState multimap;

    public abstract boolean isEmpty();

    public abstract void addToMap();

    public abstract void refreshIfEmpty();
}
