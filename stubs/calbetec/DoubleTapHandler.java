// Stand-in for PhotoView's default OnDoubleTapListener of PhotoViewAttacher (declared nowhere in the tree): a single tap
// goes to the controller's click listener; a double tap steps the zoom from the minimum to the middle, then the maximum,
// then back.
package calbetec;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapHandler implements GestureDetector.OnDoubleTapListener {
    private final ImageZoomController controller;

    public DoubleTapHandler(ImageZoomController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // PhotoView also passes a single tap to its photo-tap and view-tap listeners, while this
        // stub calls only the click listener.
        if (controller.clickListener != null) {
            controller.clickListener.onClick(controller.imageView);
        }
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        float scale = controller.getCurrentScale();
        float target;
        if (scale < controller.getMidScale()) {
            target = controller.getMidScale();
        } else if (scale < controller.getMaxScale()) {
            target = controller.getMaxScale();
        } else {
            target = controller.getMinScale();
        }
        controller.setScale(target, e.getX(), e.getY(), true);
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
