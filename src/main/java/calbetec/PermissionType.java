/*
 * Enumerates two permission kinds and builds their entries list once, at class initialization, for
 * getEntries.
 */
package calbetec;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PermissionType {
    REGULAR_PERMISSION,
    DISPLAY_OVER_APP_PERMISSION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
