// Stand-in for the owner of a lazily built model that SupplierLambda reads.
package calbetec;

public final class ModelOwner {
    public ModelState model;
    public Object lazy;
}
