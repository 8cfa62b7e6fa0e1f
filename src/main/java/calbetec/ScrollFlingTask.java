/*
 * Runnable with two modes picked by its constructor. Mode 0 forwards a stored width, height and
 * bundle to onActivityResized on the wrapper callback. Mode 1 drives an image fling, stepping an
 * OverScroller and panning the image on each animation frame. The fields are shared, so in mode 0
 * target and scroller hold a TabsCallbackWrapper and a Bundle.
 */
package calbetec;

import android.content.Context;
import android.os.Bundle;
import android.widget.OverScroller;

public final class ScrollFlingTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object scroller;
    /**
     * In mode 1 these hold the scroller position already applied; GestureHandler2 seeds them with
     * the fling start.
     */
    public int primary;
    public int secondary;

    public ScrollFlingTask(ImageZoomController imageZoomController, Context context) {
        this.mode =1;
        this.target =imageZoomController;
        this.scroller =new OverScroller(context);
    }

    public ScrollFlingTask(TabsCallbackWrapper wrapper, int primary, int secondary, Bundle bundle) {
        this.mode =0;
        this.target =wrapper;
        this.primary =primary;
        this.secondary =secondary;
        this.scroller =bundle;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:

                ((TabsCallbackWrapper) this.target).callback.onActivityResized(this.primary, this.secondary, (Bundle) this.scroller);
                return;

            default:

                OverScroller overScroller = (OverScroller) this.scroller;
                if (!overScroller.isFinished() && overScroller.computeScrollOffset()) {
                    int currX = overScroller.getCurrX();
                    int currY = overScroller.getCurrY();
                    ImageZoomController imageZoomController = (ImageZoomController) this.target;
                    // Translates by the previous offset minus the current one, so moving from 200
                    // to 180 shifts the image 20px right. The task reposts itself until the
                    // scroller finishes.
                    imageZoomController.suppMatrix.postTranslate(this.primary - currX, this.secondary - currY);
                    imageZoomController.updateImageMatrix();
                    this.primary = currX;
                    this.secondary = currY;
                    imageZoomController.imageView.postOnAnimation(this);
                    return;
                }
                return;
        }
    }
}
