/*
 * Builds a lookup from the realm set-operation enum's ordinals to case numbers 1 to 4, so a switch
 * can branch by ordinal.
 */
package calbetec;

import io.realm.internal.OsSet;

public abstract class SetOpSwitchMap {
    // Maps each set operation's ordinal to a switch case index
    public static final int[] SWITCH_MAP = new int[OsSet.OooO00o.values().length];

    static {
        // Each entry is guarded on its own, so a missing constant leaves its slot at 0 without
        // skipping the rest.
        try {
            SWITCH_MAP[OsSet.OooO00o.CONTAINS_ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[OsSet.OooO00o.ADD_ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[OsSet.OooO00o.REMOVE_ALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[OsSet.OooO00o.RETAIN_ALL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
