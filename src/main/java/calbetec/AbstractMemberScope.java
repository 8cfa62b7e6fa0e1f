/*
 * Default scope whose lookups return empty lists or null, while getKeys and getNames build their
 * sets from whatever findByKind returns. A subclass that overrides findByKind changes both name
 * sets without overriding them. The other finders stay empty until a subclass overrides them as
 * well.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class AbstractMemberScope implements SchemeSource {
    @Override
    public Set getKeys() {
        // Only NamedElement results contribute and other items are skipped. The LinkedHashSet
        // keeps first-seen order and drops repeated names, so two elements with the same name
        // yield one entry.
        Collection items = findByKind(KindFilter.KEYS, NameFilters.DEFAULT);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Object item : items) {
            if (item instanceof NamedElement) {
                ElementName name = ((NamedElement) item).getName();
                Intrinsics.checkNotNullExpressionValue(name, "it.name");
                linkedHashSet.add(name);
            }
        }
        return linkedHashSet;
    }

    @Override
    public Set getValues() {
        // Callers get null here, not an empty set.
        return null;
    }

    @Override
    public Collection findByKind(KindFilter kindFilter, NameFilter nameFilter) {
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        // With this default the item collection is empty, so getKeys and getNames return empty
        // sets.
        return EmptyList.INSTANCE;
    }

    @Override
    public Collection findItems(ElementName name, ItemLocation location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return EmptyList.INSTANCE;
    }

    @Override
    public ScopeElement findSingleItem(ElementName name, ItemLocation location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return null;
    }

    @Override
    public Set getNames() {
        // Same collecting step as getKeys, but queried with KindFilter.NAMES.
        Collection items = findByKind(KindFilter.NAMES, NameFilters.DEFAULT);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Object item : items) {
            if (item instanceof NamedElement) {
                ElementName name = ((NamedElement) item).getName();
                Intrinsics.checkNotNullExpressionValue(name, "it.name");
                linkedHashSet.add(name);
            }
        }
        return linkedHashSet;
    }

    @Override
    public Collection findEntries(ElementName name, EntryLocation location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return EmptyList.INSTANCE;
    }
}
