package calbetec;

public enum PermissionType {
    REGULAR_PERMISSION,
    DISPLAY_OVER_APP_PERMISSION;

    /**
     * Built once from values(), so getEntries returns the same list without cloning the array on
     * each call.
     */
    private static final EnumEntries $ENTRIES = CoroutineHelper.enumEntriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
