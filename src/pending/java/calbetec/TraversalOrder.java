package calbetec;

public enum TraversalOrder {

    TOP_DOWN,
    BOTTOM_UP;

    /**
     * Built once at class initialization in declaration order; getEntries always returns this same
     * object.
     */
    private static final EnumEntries ENTRIES = CoroutineHelper.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
