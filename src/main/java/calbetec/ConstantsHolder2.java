/*
 * Holds shared constants: one immutable empty list exposed under three names, and a unique marker
 * object for the message list's selecting mode.
 */
package calbetec;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Shared constants of the app's lists and adapters, as their callers read them: the empty list (under the names
 * EMPTY, EMPTY_LIST and INSTANCE: a reset selection, a widget with no conversations yet, no contacts) and the
 * message list's "selecting" mode (MessageAdapter.mode is null when not selecting, this token when selecting).
 */
public final class ConstantsHolder2 {

    /** Kotlin's shared empty list (immutable). */
    public static final List EMPTY_LIST = CollectionsKt.emptyList();
    /**
     * These are aliases of the same list instance, not copies.
     */
    public static final List EMPTY = EMPTY_LIST;
    public static final List INSTANCE = EMPTY_LIST;

    /** The message list's selection mode: rows toggle their selection on click. */
    public static final Object SELECTING = new Object() {
        // The marker does not override equals, so it matches only itself by identity; toString
        // just gives it a readable name.
        @Override
        public String toString() {
            return "SELECTING";
        }
    };

    private ConstantsHolder2() {
    }
}
