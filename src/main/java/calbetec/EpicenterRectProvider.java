/*
 * Returns the stored bounds unchanged for kind 0. Any other kind returns null for empty bounds and
 * needs the bounds to be non-null, since isEmpty is called on them directly.
 */
package calbetec;

import android.graphics.Rect;

public final class EpicenterRectProvider extends BoundsProvider {
    public final int kind;
    public final Rect bounds;

    public EpicenterRectProvider(int i, Rect rect) {
        this.kind = i;
        this.bounds = rect;
    }

    @Override
    public final Rect getBounds() {
        switch (this.kind) {
            case 0:
                return this.bounds;
            default:
                if (this.bounds.isEmpty()) {
                    return null;
                }
                return this.bounds;
        }
    }
}
