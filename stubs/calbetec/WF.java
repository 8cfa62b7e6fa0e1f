// Stand-in for the R8-named lottie utility holder whose shared Matrix the PathKeyframe copy (Sd) reads into a local it
// never uses (held nowhere in the tree).
package calbetec;

import android.graphics.Matrix;

public final class WF {
    public static final Matrix OooO00o = new Matrix();

    private WF() {
    }
}
