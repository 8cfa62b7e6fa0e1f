/*
 * Computes descriptor data from a DescriptorScope on demand, with an integer selector choosing
 * what invoke does. Selector 0 gathers the classifier, function and variable descriptors the scope
 * reports. Selectors 1 to 4 return name sets for classifiers, members, functions and variables.
 * Any other value reaches a default branch that returns null.
 */
package calbetec;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class DescriptorsProvider extends Lambda implements Supplier {
    /**
     * Fixed per instance; values outside 0 to 4 reach the default branch.
     */
    public final int selector;
    public final DescriptorScope scope;

    public DescriptorsProvider(DescriptorScope descriptorScope, int i) {
        super(0);
        this.selector = i;
        this.scope = descriptorScope;
    }

    /**
     * Fixed to selector 5, so invoke takes the default branch; resolverContext and classOwner are
     * not stored.
     */
    public DescriptorsProvider(DescriptorScope descriptorScope, ResolverContext resolverContext, ClassOwner classOwner) {
        super(0);
        this.selector = 5;
        this.scope = descriptorScope;
    }

    @Override // calbetec.Supplier
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // Starts from KindFilter.ALL and NameFilter.ALL_NAMES, but kindFilter's masks
                // still gate each category below.
                KindFilter kindFilter = KindFilter.ALL;
                SchemeSource.DEFAULT_OPTIONS.getClass();
                NameFilter nameFilter = NameFilter.ALL_NAMES;
                DescriptorScope descriptorScope = this.scope;
                descriptorScope.getClass();
                Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
                LookupReason lookupReason = LookupReason.WHEN_GET_ALL_DESCRIPTORS;
                // The set keeps discovery order (classifiers, then functions, then variables) and
                // drops a descriptor met twice.
                AbstractCollection linkedHashSet = new LinkedHashSet<>();
                if (kindFilter.accepts(KindFilter.CLASSIFIERS_MASK)) {
                    for (Name name : (Set<Name>) descriptorScope.classifierNames(kindFilter, nameFilter)) {
                        nameFilter.invoke(name);
                        // addIfNotNull leaves out a null result from getClassifier instead of
                        // storing it.
                        CoroutineHelper.addIfNotNull(linkedHashSet, descriptorScope.getClassifier(name, lookupReason));
                    }
                }
                boolean acceptsFunctions = kindFilter.accepts(KindFilter.FUNCTIONS_MASK);
                List list = kindFilter.excludes;
                // Functions and variables are skipped when the excludes list holds
                // ExcludeMarker.INSTANCE, even if the mask accepts them. Classifiers have no such
                // check.
                if (acceptsFunctions && !list.contains(ExcludeMarker.INSTANCE)) {
                    for (Name name : (Set<Name>) descriptorScope.functionNames(kindFilter, nameFilter)) {
                        nameFilter.invoke(name);
                        linkedHashSet.addAll(descriptorScope.getFunctions(name, lookupReason));
                    }
                }
                if (kindFilter.accepts(KindFilter.VARIABLES_MASK) && !list.contains(ExcludeMarker.INSTANCE)) {
                    for (Name name : (Set<Name>) descriptorScope.variableNames(kindFilter)) {
                        nameFilter.invoke(name);
                        linkedHashSet.addAll(descriptorScope.getVariables(name, lookupReason));
                    }
                }
                return (Collection) CollectionJoiner.toList(linkedHashSet);
            case 1:
                // Cases 1 and 3 pass a null name filter, and case 4's variableNames takes only the
                // kind filter.
                return this.scope.classifierNames(KindFilter.CLASSIFIERS, null);
            case 2:
                return this.scope.memberNames();
            case 3:
                return this.scope.functionNames(KindFilter.FUNCTIONS, null);
            case 4:
                return this.scope.variableNames(KindFilter.VARIABLES);
            // Selector 5 and any other unmatched value end here, reading settings and returning
            // null.
            default:
                ((ScopeComponents) this.scope.context.components).settings.getClass();
                return null;
        }
    }
}
