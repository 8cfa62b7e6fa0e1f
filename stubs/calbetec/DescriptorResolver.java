// Stand-in for kotlin-reflect's internal descriptor utilities (firstOverridden) under the copies' bucket name DescriptorResolver.
package calbetec;

public final class DescriptorResolver {
    public static Object resolveOverride(Object descriptor, Object predicate) {
        throw new UnsupportedOperationException("stand-in");
    }
}
