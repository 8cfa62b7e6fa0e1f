// Stand-in for kotlin-reflect's internal Visibilities holder of the visibility ranks.
package calbetec;

public final class VisibilityRanks {
    public static LookupMap ranks;
}
