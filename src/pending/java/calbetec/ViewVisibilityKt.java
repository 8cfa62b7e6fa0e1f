package calbetec;

import android.view.View;

public final class ViewVisibilityKt {
    // A fully transparent view that is VISIBLE counts as invisible.
    public static VisibilityState visibilityOf(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Zero alpha downgrades only a VISIBLE view. INVISIBLE and GONE views map directly.
        return (view.getAlpha() == 0.0f && view.getVisibility() == 0) ? VisibilityState.INVISIBLE : fromViewVisibility(view.getVisibility());
    }

    /**
     * Maps View.VISIBLE (0), INVISIBLE (4) and GONE (8). Any other value throws
     * IllegalArgumentException.
     */
    public static VisibilityState fromViewVisibility(int i) {
        if (i != 0) {
            if (i != 4) {
                if (i == 8) {
                    return VisibilityState.GONE;
                }
                throw new IllegalArgumentException("Unknown visibility " + i);
            }
            return VisibilityState.INVISIBLE;
        }
        return VisibilityState.VISIBLE;
    }
}
