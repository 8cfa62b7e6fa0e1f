/*
 * A member scope over one package fragment. Its function and property lists are each built by a
 * ScopeListLoader, told apart by index 0 or 1, and wrapped in a LazyStorageValue tied to the
 * StorageManager. Name lookups filter the matching list, collection queries join both lists, and
 * classifier lookup returns null. The static delegatedProperties array gives the property
 * reference that BundleCodec.getLazyValue receives with each lazy value.
 */
package calbetec;

import java.util.Collection;

public final class PackageMemberScope extends AbstractMemberScope {
    public static final CallableMember[] delegatedProperties;
    public final LazyStorageValue functions;
    public final OwnerDescriptor packageFragment;
    public final LazyStorageValue properties;

    static {
        ViewModelClassResolver viewModelClassResolver = ReflectionFactoryHolder.factory;
        // Position matters here. Entry 0 names functions and entry 1 names properties, and every
        // accessor below indexes by that position.
        delegatedProperties = new CallableMember[]{viewModelClassResolver.propertyReference(new DelegatedPropertyRef(viewModelClassResolver.classReference(PackageMemberScope.class), "functions", "getFunctions()Ljava/util/List;")), viewModelClassResolver.propertyReference(new DelegatedPropertyRef(viewModelClassResolver.classReference(PackageMemberScope.class), "properties", "getProperties()Ljava/util/List;"))};
    }

    public PackageMemberScope(StorageManager storageManager, OwnerDescriptor ownerDescriptor) {
        super();
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        this.packageFragment = ownerDescriptor;
        DeclarationKind packageDescriptorKind = DeclarationKind.CLASS;
        // The constructor only wraps the loaders in lazy values. It does not call the loaders
        // itself.
        ScopeListLoader functionsLoader = new ScopeListLoader(this, 0);
        LazyStorageValue functionsValue = new LazyStorageValue(storageManager, functionsLoader, 0);
        this.functions = functionsValue;
        ScopeListLoader propertiesLoader = new ScopeListLoader(this, 1);
        LazyStorageValue propertiesValue = new LazyStorageValue(storageManager, propertiesLoader, 0);
        this.properties = propertiesValue;
    }

    @Override
    public final Collection queryCollection(KindFilter kindFilter, Function1 nameFilter) {
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        // Builds the result from both lazy lists, passing properties first and functions second to
        // CollectionJoiner.concat.
        Collection collection = (Collection) BundleCodec.getLazyValue(this.functions, delegatedProperties[0]);
        return CollectionJoiner.concat((Iterable) BundleCodec.getLazyValue(this.properties, delegatedProperties[1]), collection);
    }

    @Override
    public final Collection findEntries(Name name, LookupLocation location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        // Keeps every property whose name equals the requested one, so duplicates by name all
        // stay. No match gives an empty ResultList, and an element that is not a
        // PropertyDescriptor throws ClassCastException.
        Iterable iterable = (Iterable) BundleCodec.getLazyValue(this.properties, delegatedProperties[1]);
        ResultList result = new ResultList();
        for (Object obj : iterable) {
            if (Intrinsics.areEqual(((PropertyDescriptor) obj).getName(), name)) {
                result.add(obj);
            }
        }
        return result;
    }

    @Override
    public final Classifier resolveResult(Name name, LookupSite location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        // This scope holds no classifiers, so every lookup by name returns null.
        return null;
    }

    @Override
    public final Collection findItems(Name name, LookupSite location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        // Same name filter as findEntries, but over the functions list, with each element cast to
        // FunctionDescriptor.
        Iterable iterable = (Iterable) BundleCodec.getLazyValue(this.functions, delegatedProperties[0]);
        ResultList result = new ResultList();
        for (Object obj : iterable) {
            if (Intrinsics.areEqual(((FunctionDescriptor) obj).getName(), name)) {
                result.add(obj);
            }
        }
        return result;
    }
}
