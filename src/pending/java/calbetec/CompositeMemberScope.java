/*
 * Fans every member query out to each entry in DefaultsRegistry.instances. The collect methods
 * append into a result list the caller supplies, so output builds up across entries in registry
 * order. The get methods start with a new list and concatenate each entry's answer. With an empty
 * registry, collect leaves the result untouched and get returns an empty list. Every entry is cast
 * to CompositeMemberScope, so the registry may hold only that type.
 */
package calbetec;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeMemberScope implements Defaults {
    /**
     * After the null checks, each registry entry adds its members straight into result. Nothing is
     * cleared first, so entries already in the list stay there.
     */
    public final void collectAll(VideoCacheManager context, ClassDescriptor thisDescriptor, ArrayList result) {
        Intrinsics.checkNotNullParameter(context, "_context_receiver_0");
        Intrinsics.checkNotNullParameter(thisDescriptor, "thisDescriptor");
        Iterator it = DefaultsRegistry.instances.iterator();
        while (it.hasNext()) {
            ((CompositeMemberScope) it.next()).collectAll(context, thisDescriptor, result);
        }
    }

    /**
     * Same fan-out as collectAll, but filtered by name. Each entry decides what it adds for that
     * name.
     */
    public final void collectFunctions(VideoCacheManager context, ClassDescriptor thisDescriptor, Name name, ArrayList result) {
        Intrinsics.checkNotNullParameter(context, "_context_receiver_0");
        Intrinsics.checkNotNullParameter(thisDescriptor, "thisDescriptor");
        Intrinsics.checkNotNullParameter(name, "name");
        Iterator it = DefaultsRegistry.instances.iterator();
        while (it.hasNext()) {
            ((CompositeMemberScope) it.next()).collectFunctions(context, thisDescriptor, name, result);
        }
    }

    /**
     * Unlike the other collectors, the results here go into a Collector rather than an ArrayList.
     */
    public final void collectPropertyAccessors(VideoCacheManager context, ClassDescriptor thisDescriptor, Name name, Collector result) {
        Intrinsics.checkNotNullParameter(context, "_context_receiver_0");
        Intrinsics.checkNotNullParameter(thisDescriptor, "thisDescriptor");
        Intrinsics.checkNotNullParameter(name, "name");
        Iterator it = DefaultsRegistry.instances.iterator();
        while (it.hasNext()) {
            ((CompositeMemberScope) it.next()).collectPropertyAccessors(context, thisDescriptor, name, result);
        }
    }

    /**
     * This is the one collector keyed on a PropertyDescriptor2 rather than a ClassDescriptor.
     */
    public final void collectProperties(VideoCacheManager context, PropertyDescriptor2 thisDescriptor, Name name, ArrayList result) {
        Intrinsics.checkNotNullParameter(context, "_context_receiver_0");
        Intrinsics.checkNotNullParameter(thisDescriptor, "thisDescriptor");
        Intrinsics.checkNotNullParameter(name, "name");
        Iterator it = DefaultsRegistry.instances.iterator();
        while (it.hasNext()) {
            ((CompositeMemberScope) it.next()).collectProperties(context, thisDescriptor, name, result);
        }
    }

    public final ArrayList getClassifiers(VideoCacheManager context, ClassDescriptor thisDescriptor) {
        Intrinsics.checkNotNullParameter(context, "_context_receiver_0");
        Intrinsics.checkNotNullParameter(thisDescriptor, "thisDescriptor");
        // Answers are joined in registry order. For example, entries returning [a] and then [b, c]
        // give [a, b, c]. Duplicates across entries are kept.
        ArrayList result = new ArrayList();
        Iterator it = DefaultsRegistry.instances.iterator();
        while (it.hasNext()) {
            CollectionUtils.addAllTo(((CompositeMemberScope) it.next()).getClassifiers(context, thisDescriptor), result);
        }
        return result;
    }

    /**
     * Built the same way as getClassifiers: a new list, with each entry's constructors appended in
     * turn.
     */
    public final ArrayList getConstructors(VideoCacheManager context, ClassDescriptor thisDescriptor) {
        Intrinsics.checkNotNullParameter(context, "_context_receiver_0");
        Intrinsics.checkNotNullParameter(thisDescriptor, "thisDescriptor");
        ArrayList result = new ArrayList();
        Iterator it = DefaultsRegistry.instances.iterator();
        while (it.hasNext()) {
            CollectionUtils.addAllTo(((CompositeMemberScope) it.next()).getConstructors(context, thisDescriptor), result);
        }
        return result;
    }

    /**
     * Same concatenation as getClassifiers, applied to property names for the given property
     * descriptor.
     */
    public final ArrayList getPropertyNames(VideoCacheManager context, PropertyDescriptor2 thisDescriptor) {
        Intrinsics.checkNotNullParameter(context, "_context_receiver_0");
        Intrinsics.checkNotNullParameter(thisDescriptor, "thisDescriptor");
        ArrayList result = new ArrayList();
        Iterator it = DefaultsRegistry.instances.iterator();
        while (it.hasNext()) {
            CollectionUtils.addAllTo(((CompositeMemberScope) it.next()).getPropertyNames(context, thisDescriptor), result);
        }
        return result;
    }
}
