// Stand-in for a GMA-internal singleton declared nowhere in the tree, that AppDependencies keeps; no member of it is called.
package calbetec;

public final class ServiceStore {
    public static final ServiceStore instance = new ServiceStore();
}
