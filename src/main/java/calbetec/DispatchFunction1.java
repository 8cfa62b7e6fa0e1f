/*
 * A one-argument function that turns a GalleryState into a copy with a new navigation flag; the
 * flag and the kind are fixed when it is built.
 */
package calbetec;

import kotlin.jvm.functions.Function1;

/**
 * A state reducer that sets one flag (MmsActionHandler case 1): kind 3 shows or hides the gallery's toolbar
 * (GalleryState.navigationVisible), keeping its title and parts. Written from that caller.
 */
public final class DispatchFunction1 implements Function1 {
    public final Boolean value;
    public final int kind;

    public DispatchFunction1(Boolean value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        // Only kind 3 is handled, and other kinds throw when invoked, not when built, so a wrong
        // kind shows up only at the first state update.
        switch (kind) {
            // Mask 6 is binary 110, which keeps the second and third fields, so only the first
            // argument, value, is used.
            case 3:
                // mask 6 keeps the title and the parts
                return GalleryState.copy$default((GalleryState) state, value, null, null, 6);
            default:
                throw new IllegalArgumentException("DispatchFunction1 kind " + kind);
        }
    }
}
