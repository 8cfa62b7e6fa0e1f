/*
 * Three response choices, with their entries list built once from values() and shared through
 * getEntries.
 */
package calbetec;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ResponseAction {
    CANCEL_ACTION,
    JUST_ONCE_ACTION,
    ALWAYS_ACTION;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
