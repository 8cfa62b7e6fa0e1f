/*
 * Builds, at class load, a default RegistryImpl that maps three classes to adapter singletons,
 * with an empty second map and Converters.listingModule as its third argument.
 */
package calbetec;

import java.util.HashMap;

public abstract class TypeAdapterRegistry {
    public static final RegistryImpl defaults;

    static {
        HashMap map = new HashMap();
        HashMap map2 = new HashMap();
        ConverterFactory common = Converters.listingModule;
        map.put(TypeAdapterRegistry.class, ClassAdapter.INSTANCE);
        // Removing each key from map2 keeps a class from appearing in both maps.
        map2.remove(TypeAdapterRegistry.class);
        map.put(ValueHolder.class, ValueAdapter.INSTANCE);
        map2.remove(ValueHolder.class);
        map.put(LogEvent.class, ObjectAdapter.INSTANCE);
        map2.remove(LogEvent.class);
        // The registry receives fresh copies of both maps.
        defaults = new RegistryImpl(new HashMap(map), new HashMap(map2), common);
    }
}
