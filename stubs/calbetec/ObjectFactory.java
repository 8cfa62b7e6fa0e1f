// Stand-in for the factory that SupplierLambda builds an owner's items with.
package calbetec;

public final class ObjectFactory {
    public static Object create(ModelOwner owner, Item[] items) {
        throw new UnsupportedOperationException("stand-in");
    }
}
