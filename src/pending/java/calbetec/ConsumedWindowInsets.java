/*
 * Reads insets for a type mask from wrapped platform WindowInsets; the static constant is built
 * from WindowInsets.CONSUMED.
 */
package calbetec;

import android.view.WindowInsets;

public final class ConsumedWindowInsets extends vJ {
    public static final AJ CONSUMED_INSETS = AJ.OooO0oo(null, WindowInsets.CONSUMED);

    public ConsumedWindowInsets(AJ windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public oooOoO0O OooO0o(int typeMask) {
        // The mask passes through zJ.OooO00o before getInsets.
        return oooOoO0O.OooO0OO(this.OooO0OO.getInsets(zJ.OooO00o(typeMask)));
    }
}
