package calbetec;

public enum Side {
    LEFT,
    RIGHT;

    /**
     * Entries are built once from values(), so no array is made per call.
     */
    private static final EnumEntryList $ENTRIES = CoroutineHelper.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
