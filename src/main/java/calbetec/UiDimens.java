/*
 * Holds one pixel size, 60 dp converted once when the class initializes.
 */
package calbetec;

import com.syledor.callerid.extensions.IntKt;

public abstract class UiDimens {
    public static final int defaultSizePx = IntKt.getDpToPx(60);
}
