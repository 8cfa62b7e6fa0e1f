/*
 * Wraps another SchemeSource and applies a type substitution to the descriptors it returns. Name
 * sets come straight from workerScope. Contributed functions, variables and classifiers are
 * fetched from workerScope and passed through substitute, which caches each substituted copy in a
 * lazily created HashMap keyed by the original. With an empty substitution, descriptors come back
 * unchanged and nothing is cached. queryCollection returns the lazily computed contributedTypes
 * whatever filters are passed.
 */
package calbetec;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SubstitutingScope implements SchemeSource {
    public final Lazy contributedTypes;
    public HashMap substitutedDescriptors;
    public final TypeSubstitutor substitutor;
    public final SchemeSource workerScope;

    public SubstitutingScope(SchemeSource workerScope, TypeSubstitutor givenSubstitutor) {
        Intrinsics.checkNotNullParameter(workerScope, "workerScope");
        Intrinsics.checkNotNullParameter(givenSubstitutor, "givenSubstitutor");
        this.workerScope = workerScope;
        LazyFactory.lazy(new ProviderInvoker(givenSubstitutor, 1));
        TypeSubstitution substitution = givenSubstitutor.getSubstitution();
        Intrinsics.checkNotNullExpressionValue(substitution, "givenSubstitutor.substitution");
        // Lookups use a substitutor rebuilt from the given substitution after
        // ResultKt.combineSubstitutedBounds, not the given substitutor itself.
        this.substitutor = new TypeSubstitutor(ResultKt.combineSubstitutedBounds(substitution));
        // Computed on the first getValue by a ProviderInvoker bound to this scope.
        this.contributedTypes = LazyFactory.lazy(new ProviderInvoker(this, 0));
    }

    // Substituted copies are cached per descriptor.
    public final CallbackExecutor substitute(CallbackExecutor callbackExecutor) {
        if (this.substitutor.substitution.isEmpty()) {
            return callbackExecutor;
        }
        if (this.substitutedDescriptors == null) {
            this.substitutedDescriptors = new HashMap();
        }
        HashMap hashMap = this.substitutedDescriptors;
        Intrinsics.checkNotNull(hashMap);
        Object callbackExecutor2 = hashMap.get(callbackExecutor);
        // On a cache miss only a Substitutable can be converted. A null result throws
        // AssertionError and any other type throws IllegalStateException, so a failure stores
        // nothing in the cache.
        if (callbackExecutor2 == null) {
            if (callbackExecutor instanceof Substitutable) {
                callbackExecutor2 = ((Substitutable) callbackExecutor).substitute(this.substitutor);
                if (callbackExecutor2 == null) {
                    throw new AssertionError("We expect that no conflict should happen while substitution is guaranteed to generate invariant projection, but "
                            + callbackExecutor + " substitution fails");
                }
                hashMap.put(callbackExecutor, callbackExecutor2);
            } else {
                throw new IllegalStateException(("Unknown descriptor in scope: " + callbackExecutor).toString());
            }
        }
        return (CallbackExecutor) callbackExecutor2;
    }

    @Override
    public final Set getFunctionNames() {
        return this.workerScope.getFunctionNames();
    }

    @Override
    public final Collection queryCollection(NameFilter kindFilter, Function1 nameFilter) {
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        return (Collection) contributedTypes.getValue();
    }

    @Override
    public final Collection getContributedFunctions(Name name, CallLocation location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return substituteAll(this.workerScope.getContributedFunctions(name, location));
    }

    @Override
    public final InheritableScheme getContributedClassifier(Name name, Location location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        InheritableScheme classifier = this.workerScope.getContributedClassifier(name, location);
        // A missing classifier stays null and never reaches substitute.
        if (classifier != null) {
            return (InheritableScheme)substitute(classifier);
        }
        return null;
    }

    @Override
    public final Set getVariableNames() {
        return this.workerScope.getVariableNames();
    }

    @Override
    public final Set getClassifierNames() {
        return this.workerScope.getClassifierNames();
    }

    @Override
    public final Collection getContributedVariables(Name name, Location location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return substituteAll(this.workerScope.getContributedVariables(name, location));
    }

    public final Collection substituteAll(Collection collection) {
        if (this.substitutor.substitution.isEmpty()) {
            return collection;
        }
        // Empty input is returned as it is, with no new set allocated.
        if (collection.isEmpty()) {
            return collection;
        }
        int size = collection.size();
        // The capacity is size + size/3 + 1 when there are three or more items, so 9 descriptors
        // give 13, and 3 otherwise. LinkedHashSet keeps the input order and collapses substituted
        // copies that are equal.
        LinkedHashSet linkedHashSet = new LinkedHashSet(size >= 3 ? size / 3 + size + 1 : 3);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            linkedHashSet.add(substitute((CallbackExecutor) it.next()));
        }
        return linkedHashSet;
    }
}
