/*
 * Builds a shared ClassRegistry once, at class initialization, registering this class and
 * MarkerType under the default access policy.
 */
package calbetec;

public abstract class TypeRegistry2 {
    public static final ClassRegistry REGISTRY;

    static {
        RegistryBuilder registryBuilder = new RegistryBuilder();
        registryBuilder.register(TypeRegistry2.class, AccessPolicy.DEFAULT);
        registryBuilder.register(MarkerType.class, AccessPolicy.DEFAULT);
        REGISTRY = new ClassRegistry(registryBuilder, 16);
    }
}
