/*
 * Base for named visibility levels that carry a public flag. toString shows the display name, and
 * compareVisibility orders two levels using the VisibilityRanks.ranks table.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

public abstract class Visibility {
    public final String name;
    public final boolean isPublic;

    public Visibility(String name, boolean isPublic) {
        this.name = name;
        this.isPublic = isPublic;
    }

    @Override
    public final String toString() {
        return getDisplayName();
    }

    public String getDisplayName() {
        return name;
    }

    public Integer compareVisibility(Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        LookupMap ranks = VisibilityRanks.ranks;
        if (this == visibility) {
            // The same instance is always 0, even when it has no rank in the table.
            return 0;
        }
        // Visibilities without a known rank, or with equal ranks, are not comparable
        Integer ownRank = (Integer) ranks.get(this);
        Integer otherRank = (Integer) ranks.get(visibility);
        if (ownRank != null && otherRank != null && !ownRank.equals(otherRank)) {
            // Returns the rank difference, so ranks 3 and 1 give 2; a positive result means this
            // level ranks above the argument.
            return ownRank.intValue() - otherRank.intValue();
        }
        return null;
    }

    /**
     * Subclasses may override this, since it is not final.
     */
    public Visibility normalize() {
        return this;
    }
}
