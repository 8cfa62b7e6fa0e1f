// Stand-in for kotlin-reflect's internal DescriptorKindFilter: the two filters AbstractMemberScope names, over the served filters.
package calbetec;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

public final class KindFilter {
    public static final KindFilter KEYS = new KindFilter(DescriptorKindFilter.FUNCTIONS);
    public static final KindFilter NAMES = new KindFilter(DescriptorKindFilter.VARIABLES);

    public final DescriptorKindFilter filter;

    public KindFilter(DescriptorKindFilter filter) {
        this.filter = filter;
    }
}
