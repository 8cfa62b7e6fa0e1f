package calbetec;

public enum JsonTypeMode {

    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC;

    /**
     * Built once at class initialization in declaration order; getEntries always returns this same
     * object.
     */
    private static final EnumEntries ENTRIES = CoroutineHelper.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
