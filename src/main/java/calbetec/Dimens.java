/*
 * Holds a default width of 170 dp, converted once to pixels when the class loads.
 */
package calbetec;

import com.syledor.callerid.extensions.IntKt;

public abstract class Dimens {
    public static final int DEFAULT_WIDTH_PX = IntKt.getDpToPx(170);
}
