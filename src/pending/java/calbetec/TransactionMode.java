package calbetec;

public enum TransactionMode {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE;

    /**
     * Built once from values() and returned by every getEntries call.
     */
    private static final oo0000Oo ENTRIES = CoroutineHelper.entriesOf(values());

    public static oo0000Oo getEntries() {
        return ENTRIES;
    }
}
