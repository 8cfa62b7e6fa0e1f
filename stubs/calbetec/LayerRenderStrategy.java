// Stand-in for lottie's OffscreenLayer.RenderStrategy (a later lottie than the served 6.4): how OffscreenLayer draws a
// layer, by ordinal: straight to the canvas, through saveLayer, through a bitmap, or through a RenderNode.
package calbetec;

public enum LayerRenderStrategy {
    DIRECT,
    SAVE_LAYER,
    BITMAP,
    RENDER_NODE
}
