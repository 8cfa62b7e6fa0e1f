// Stand-in for kotlin-reflect's internal MemberScope.ALL_NAME_FILTER holder.
package calbetec;

import java.util.regex.Pattern;

public final class NameFilters {
    // every name passes
    public static final NameFilter DEFAULT = new NameFilter(Pattern.compile(".*", Pattern.DOTALL));
}
