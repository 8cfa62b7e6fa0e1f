// Stand-in for PhotoView's OnGestureListener, the listener that PhotoViewAttacher hands its gesture detector (declared nowhere
// in the tree): GestureHandler2 reads the attacher it belongs to, ScaleListener hands it each pinch step.
package calbetec;

public abstract class ZoomGestureListener {
    public final Object controller;

    protected ZoomGestureListener(Object controller) {
        this.controller = controller;
    }

    public abstract void onScale(float scaleFactor, float focusX, float focusY);
}
