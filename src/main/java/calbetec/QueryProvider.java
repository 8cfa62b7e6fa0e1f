/*
 * Lookup interface returning either all items matching a kind and a name filter, or a single item
 * by name at a location.
 */
package calbetec;

import java.util.Collection;

public interface QueryProvider {
    Collection findByKind(KindFilter kind, NameFilter filter);

    ScopeElement findSingleItem(ElementName name, ItemLocation context);
}
