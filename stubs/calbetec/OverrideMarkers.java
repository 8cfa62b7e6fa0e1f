// Stand-in for the override predicate that BuiltinFunctionUtils hands to DescriptorResolver.resolveOverride.
package calbetec;

public final class OverrideMarkers {
    public static Object overrideFilter;
}
