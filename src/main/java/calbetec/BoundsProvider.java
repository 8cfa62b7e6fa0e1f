/*
 * Abstract source of a Rect bounds value that subclasses supply.
 */
package calbetec;

import android.graphics.Rect;

public abstract class BoundsProvider {
    public abstract Rect getBounds();
}
