/*
 * Supplies a fixed Rect as a transition's epicenter and never reads the transition passed in. Kind
 * 0 returns the stored rect as is, even when it is null or empty; any other kind returns null when
 * the rect is null or empty.
 */
package calbetec;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {
    public final int kind;
    public final Rect epicenter;

    public EpicenterRectCallback(int i, Rect rect) {
        this.kind = i;
        this.epicenter = rect;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        switch (this.kind) {
            case 0:
                return this.epicenter;
            default:
                Rect rect = this.epicenter;
                if (rect == null || rect.isEmpty()) {
                    return null;
                }
                return this.epicenter;
        }
    }
}
