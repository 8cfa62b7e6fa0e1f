/*
 * Three JSON type modes, with getEntries() returning one EnumEntries list built from values() when
 * the class loads.
 */
package calbetec;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum JsonTypeMode {

    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
