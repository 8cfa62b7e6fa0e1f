// Stand-in for an R8-merged class declared nowhere in the tree, with the cases that the tree builds:
// kind 17, a library value holder (TokenResultFactory: new SplashAdHolder(17, false), then its value is set): it keeps its
// kind, flag and value; kind 24, PhotoView's attacher gesture listener (ImageZoomController: new SplashAdHolder(this, 24)):
// a pinch step scales the controller's zoom matrix about the focus, no further in than its maximum scale; and datastore's
// AtomicBoolean (MutablePreferences: new SplashAdHolder(frozen)), whose frozen flag is a java AtomicBoolean; and the
// Mintegral adapter's loaded splash ad, whose Mintegral splash handler SplashAdAdapter shows.
package calbetec;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SplashAdHolder extends ZoomGestureListener {
    public final int kind;
    public final boolean flag;
    public Object value;
    public Object frozen;
    public Object splashHandler;

    public SplashAdHolder(int kind, boolean flag) {
        super(null);
        this.kind = kind;
        this.flag = flag;
    }

    public SplashAdHolder(Object controller, int kind) {
        super(controller);
        this.kind = kind;
        this.flag = false;
    }

    public SplashAdHolder(boolean frozen) {
        super(null);
        this.kind = 0;
        this.flag = frozen;
        this.frozen = new AtomicBoolean(frozen);
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        if (kind != 24) {
            return;
        }
        ImageZoomController zoom = (ImageZoomController) controller;
        if (zoom.getCurrentScale() < ImageZoomController.maxScaleOf(zoom) || scaleFactor < 1.0f) {
            // No scale-change listener is told of the step, unlike PhotoView's attacher, which
            // calls its listener before scaling.
            zoom.suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            zoom.updateImageMatrix();
        }
    }
}
