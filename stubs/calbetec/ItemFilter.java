// Stands for an R8-named one-method function interface of the unserved AppLovin SDK (its apply maps an ad object,
// com.applovin.impl.h5): only the member that the tree's merged dispatchers implement.
package calbetec;

public interface ItemFilter {
    Object apply(Object obj);
}
