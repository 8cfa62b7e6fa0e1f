// Stand-in for the model builder that SupplierLambda builds.
package calbetec;

public interface ModelState {
    Object build();
}
