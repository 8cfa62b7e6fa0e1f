// Stand-in for lottie's PaintCompat.setBlendMode as the OffscreenLayer copy calls it (held nowhere in the tree): sets the
// paint's blend mode, or clears it with null.
package calbetec;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.os.Build;

public final class PaintModeHelper {
    private PaintModeHelper() {
    }

    public static void setMode(Paint paint, BlendMode mode) {
        // Below API 29 a non-null mode is dropped here, unlike androidx PaintCompat, which sets
        // the matching PorterDuff xfermode on the paint.
        if (Build.VERSION.SDK_INT >= 29) {
            paint.setBlendMode(mode);
        } else if (mode == null) {
            paint.setXfermode(null);
        }
    }
}
