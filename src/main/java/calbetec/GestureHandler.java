/*
 * Gesture listener tied to one ImageZoomController. A long press is forwarded to the controller's
 * long-click listener, with the controller's image view passed as the clicked view. A fling is
 * always reported as unhandled.
 */
package calbetec;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    public final ImageZoomController controller;

    public GestureHandler(ImageZoomController imageZoomController) {
        this.controller = imageZoomController;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
        View.OnLongClickListener onLongClickListener = this.controller.longClickListener;
        // The long-click listener is optional; when none is set, the long press is ignored.
        if (onLongClickListener != null) {
            onLongClickListener.onLongClick(this.controller.imageView);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // Throws NullPointerException if controller is null; otherwise the fling is declined by
        // returning false.
        this.controller.getClass();
        return false;
    }
}
