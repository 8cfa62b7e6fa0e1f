/*
 * Converts an Android View's visibility into a fragment SpecialEffectsController operation state.
 */
package calbetec;

import androidx.fragment.app.SpecialEffectsController;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ViewVisibilityKt {
    // A fully transparent view that is VISIBLE counts as invisible.
    public static SpecialEffectsController.Operation.State visibilityOf(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return (view.getAlpha() == 0.0f && view.getVisibility() == 0) ? SpecialEffectsController.Operation.State.INVISIBLE : fromViewVisibility(view.getVisibility());
    }

    /**
     * Maps View codes 0, 4 and 8 (VISIBLE, INVISIBLE and GONE in android.view.View) to the
     * matching state. Any other value throws IllegalArgumentException.
     */
    public static SpecialEffectsController.Operation.State fromViewVisibility(int i) {
        if (i != 0) {
            if (i != 4) {
                if (i == 8) {
                    return SpecialEffectsController.Operation.State.GONE;
                }
                throw new IllegalArgumentException("Unknown visibility " + i);
            }
            return SpecialEffectsController.Operation.State.INVISIBLE;
        }
        return SpecialEffectsController.Operation.State.VISIBLE;
    }
}
