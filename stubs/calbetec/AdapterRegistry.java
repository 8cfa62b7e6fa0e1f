// Stands for Moshi (the adapter lookup), as the tree's Moshi copies call it.
package calbetec;

import java.util.Set;

public abstract class AdapterRegistry {
    public abstract CacheBase adapter(Class type);

    public abstract CacheBase qualifiedAdapter(Class type, Set annotations, String fieldName);
}
