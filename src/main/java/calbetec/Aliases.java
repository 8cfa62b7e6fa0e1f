/*
 * Exposes the shared PackageViewDescriptors.INSTANCE as the interface constant DELEGATE.
 */
package calbetec;

public interface Aliases {
    public static final PackageViewDescriptors DELEGATE = PackageViewDescriptors.INSTANCE;
}
