// Stand-in for lottie's LPaint as the OffscreenLayer copy builds it (with R8's default-argument mask as a second
// argument): the served LPaint.
package calbetec;

import com.airbnb.lottie.animation.LPaint;

public class LayerPaint extends LPaint {
    public LayerPaint() {
        super();
    }

    public LayerPaint(int flags, int defaultsMask) {
        super(flags);
    }
}
