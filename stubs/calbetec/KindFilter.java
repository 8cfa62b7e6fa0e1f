// Stand-in for kotlin-reflect's internal DescriptorKindFilter: the two filters AbstractMemberScope names.
package calbetec;

public final class KindFilter {
    public static KindFilter KEYS;
    public static KindFilter NAMES;
}
