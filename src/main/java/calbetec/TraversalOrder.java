/*
 * Two traversal directions, top-down and bottom-up, with getEntries() returning one list cached at
 * class load.
 */
package calbetec;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum TraversalOrder {

    TOP_DOWN,
    BOTTOM_UP;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
