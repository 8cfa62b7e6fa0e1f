/*
 * Publishes SharedHolder.INSTANCE as the constant defaultPolicy, so implementers and callers share
 * one instance.
 */
package calbetec;

public interface Defaults2 {
    public static final SharedHolder defaultPolicy = SharedHolder.INSTANCE;
}
