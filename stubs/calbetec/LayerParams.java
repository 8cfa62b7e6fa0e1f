// Stand-in for lottie's OffscreenLayer.ComposeOp (a later lottie than the served 6.4): how an offscreen layer is
// composited back, its alpha (0 to 255) and its drop shadow, if any.
package calbetec;

public class LayerParams {
    public int alpha = 255;
    public Object shadow;

    public boolean hasShadow() {
        return shadow != null;
    }
}
