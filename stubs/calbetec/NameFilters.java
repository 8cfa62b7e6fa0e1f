// Stand-in for kotlin-reflect's internal MemberScope.ALL_NAME_FILTER holder.
package calbetec;

public final class NameFilters {
    public static NameFilter DEFAULT;
}
