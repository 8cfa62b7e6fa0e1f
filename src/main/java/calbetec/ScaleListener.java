/*
 * Receives pinch events from the ScaleGestureDetector created in GestureHandler2 and forwards each
 * usable scale factor, with the focus point, to that handler's target.
 */
package calbetec;

import android.view.ScaleGestureDetector;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

        public final GestureHandler2 gestureHandler;

        public ScaleListener(final GestureHandler2 gestureHandler) {
            this.gestureHandler = gestureHandler;
        }

        @Override
        public final boolean onScale(final ScaleGestureDetector detector) {
            final float scaleFactor = detector.getScaleFactor();

            // A NaN or infinite factor returns false, so the detector treats the event as
            // unhandled and keeps accumulating movement until an event is handled.
            if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))
                return false;

            // Negative factors are not forwarded, yet the event is still reported as handled.
            if (scaleFactor >= 0) {
                gestureHandler.target.onScale(
                        scaleFactor,
                        detector.getFocusX(),
                        detector.getFocusY());
            }
            return true;
        }

        @Override
        public final boolean onScaleBegin(final ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public final void onScaleEnd(final ScaleGestureDetector detector) {
            // Intentional empty call back
        }
    }
