// Stand-in for lottie's DropShadow (a later lottie than the served 6.4): a layer's shadow, its blur radius, offset and
// colour.
package calbetec;

public class ShadowParams {
    public float radius;
    public float offsetX;
    public float offsetY;
    public int color;
}
