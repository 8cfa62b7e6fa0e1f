// Stand-in for kotlin's Lazy (getValue) under the copies' name LazyDelegate.
package calbetec;

public interface LazyDelegate {
    Object getValue();
}
