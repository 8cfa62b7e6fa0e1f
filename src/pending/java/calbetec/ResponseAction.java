package calbetec;

public enum ResponseAction {
    CANCEL_ACTION,
    JUST_ONCE_ACTION,
    ALWAYS_ACTION;

    /**
     * Built once from values(), which clones on every call, so getEntries always returns the same
     * shared instance.
     */
    private static final EnumEntries ENTRIES = CoroutineHelper.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
