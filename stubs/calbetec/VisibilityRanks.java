// Stand-in for kotlin-reflect's internal Visibilities holder of the visibility ranks (ORDERED_VISIBILITIES): private to
// this ranks 0 and protected 1, as there; the copies' inherited and invisible-fake visibilities have no rank.
package calbetec;

import java.util.HashMap;
import java.util.Map;

public final class VisibilityRanks {
    public static final LookupMap ranks;

    static {
        Map rankOf = new HashMap();
        rankOf.put(PrivateToThisVisibility.PRIVATE_TO_THIS, 0);
        rankOf.put(ProtectedLevel.PROTECTED, 1);
        // Unlike kotlin-reflect, private, internal and public have no rank here.
        ranks = rankOf::get;
    }
}
