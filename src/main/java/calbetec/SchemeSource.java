/*
 * Query interface that exposes name, key and value sets, plus lookups of entries and items by name
 * and location.
 */
package calbetec;

import java.util.Collection;
import java.util.Set;

public interface SchemeSource extends QueryProvider {
    ClassResolver DEFAULT_OPTIONS = ClassResolver.DEFAULT;

    Set getNames();

    Collection findEntries(ElementName name, EntryLocation location);

    Set getKeys();

    Set getValues();

    Collection findItems(ElementName name, ItemLocation location);
}
