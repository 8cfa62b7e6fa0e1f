/*
 * Maps classes to TypeDescriptors and tells whether a class is registered.
 */
package calbetec;

public interface TypeResolver {
    TypeDescriptor resolve(Class<?> cls);

    boolean isRegistered(Class<?> cls);
}
