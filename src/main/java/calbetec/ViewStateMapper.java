/*
 * Maps one compose state to the next by calling ComposeStateSms.copy$default with placeholder
 * arguments and a bit mask. A set bit keeps that field's current value, and a cleared bit takes
 * the value passed at that place instead. The kind is fixed at construction.
 */
package calbetec;

import kotlin.jvm.functions.Function1;

/**
 * Reducers of the compose screen's state (ComposeStateSms), chosen by kind:
 * 19: leaves the search and the editing mode (ComposeStateSms.copy$default clears both unless their bits are kept);
 * 21: closes the attachment panel (before the camera opens).
 */
public final class ViewStateMapper implements Function1 {

    /** Every field of ComposeStateSms.copy$default kept (bits 0-20). */
    private static final int KEEP_ALL = (1 << 21) - 1;
    /**
     * Mask bits of the search query, attachment panel and editing fields; clearing one lets the
     * passed placeholder replace that field.
     */
    private static final int QUERY = 128;
    private static final int ATTACHING = 256;
    private static final int EDITING = 4096;

    public final int kind;

    public ViewStateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ComposeStateSms state = (ComposeStateSms) value;
        switch (kind) {
            case 19:
                // Worked mask: KEEP_ALL is 2^21 - 1 = 2097151. Clearing 128 | 4096 = 4224 changes
                // only the query and editing fields, and every other field keeps its value.
                return ComposeStateSms.copy$default(state, null, null, 0, 0L, false, null, null, false, 0, false, null, 0,
                        false, 0L, null, 0, 0L, false, false, KEEP_ALL & ~(QUERY | EDITING));
            case 21:
                // Only bit 8 (256) is cleared, so just the attachment panel field changes.
                return ComposeStateSms.copy$default(state, null, null, 0, 0L, false, null, null, false, 0, false, null, 0,
                        false, 0L, null, 0, 0L, false, false, KEEP_ALL & ~ATTACHING);
            default:
                throw new IllegalArgumentException("ViewStateMapper kind " + kind);
        }
    }
}
