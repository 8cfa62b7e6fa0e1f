// Stand-in for the factory that SupplierLambda builds an owner's items with.
package calbetec;

import kotlin.collections.ArraysKt;

public final class ObjectFactory {
    // the owner's lazily made items, as a list in their order
    public static Object create(ModelOwner owner, Item[] items) {
        return ArraysKt.toList(items);
    }
}
