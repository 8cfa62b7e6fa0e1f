/*
 * Turns raw touch events on a zoomable image into pans and flings. handleTouch follows one active
 * pointer and starts a drag once movement from the press point passes the touch slop. During a
 * drag it shifts the controller's supplementary matrix by each move's delta. At release, a fast
 * enough drag creates a ScrollFlingTask that animates the remaining motion through an
 * OverScroller. The handler also decides when the parent view may intercept the gesture, and the
 * ScaleListener built here forwards pinch scaling to the same target.
 */
package calbetec;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.OverScroller;

public final class GestureHandler2 {

    private static final int INVALID_POINTER_ID = -1;

    public final ZoomGestureListener target;
    public final ScaleGestureDetector scaleDetector;

    /**
     * Obtained on every ACTION_DOWN, then recycled and nulled on ACTION_UP and ACTION_CANCEL;
     * every use checks for null.
     */
    public VelocityTracker velocityTracker;
    public boolean dragging;

    /**
     * Last pointer position used for move deltas. It is set on down and on pointer-up handover,
     * but on moves only once dragging, so the slop test measures the whole distance from the press
     * point.
     */
    public float lastX;
    public float lastY;

    public final float touchSlop;
    public final float minFlingVelocity;

    /**
     * Pointer id being followed, or -1 between gestures; activePointerIndex is re-derived from it
     * at the end of every handleTouch call.
     */
    public int activePointerId = INVALID_POINTER_ID;
    public int activePointerIndex = 0;

    public GestureHandler2(final Context context, final ZoomGestureListener target) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();

        this.target = target;
        final ScaleListener listener = new ScaleListener(this);
        scaleDetector = new ScaleGestureDetector(context, listener);
    }

    // Falls back to the primary pointer when the active index is not valid
    private float getActiveX(final MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    private float getActiveY(final MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    public final void handleTouch(final MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);

                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker)
                    velocityTracker.addMovement(ev);

                lastX = getActiveX(ev);
                lastY = getActiveY(ev);
                dragging = false;
                break;

            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);

                final float dx = x - lastX;
                final float dy = y - lastY;

                // Once dragging turns true it stays true until the next ACTION_DOWN. Because lastX
                // and lastY do not advance before then, small moves add up. With a slop of 8, a
                // move of dx=3, dy=4 gives 5 and no drag; dx=6, dy=8 from the press gives 10 and
                // starts the drag.
                if (!dragging)
                    // Use Pythagoras to see if drag length is larger than touch slop
                    dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;

                if (dragging) {
                    final ImageZoomController controller = (ImageZoomController) target.controller;
                    // Panning is skipped while a pinch is in progress, but lastX and lastY still
                    // advance below, so no stored delta is applied once the pinch ends.
                    if (!controller.scaleGestureHelper.scaleDetector.isInProgress()) {
                        controller.suppMatrix.postTranslate(dx, dy);
                        controller.updateImageMatrix();

                        final ViewParent parent = controller.imageView.getParent();
                        if (controller.zoomEnabled
                                && !controller.scaleGestureHelper.scaleDetector.isInProgress()
                                && !controller.isScaleStable) {
                            // Let the parent intercept once the image is dragged against an edge
                            final int horizontalEdge = controller.horizontalEdge;
                            final int verticalEdge = controller.verticalEdge;
                            // Interception is handed back to the parent when horizontalEdge is 2,
                            // or when the move matches a recorded edge value, for example
                            // horizontalEdge 0 with dx of at least 1px. Otherwise the parent's
                            // interception state is left unchanged.
                            if (horizontalEdge == 2
                                    || (horizontalEdge == 0 && dx >= 1.0F)
                                    || (horizontalEdge == 1 && dx <= -1.0F)
                                    || (verticalEdge == 0 && dy >= 1.0F)
                                    || (verticalEdge == 1 && dy <= -1.0F)) {
                                if (parent != null) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                }
                            }
                        } else if (parent != null) {
                            // With zoom disabled or isScaleStable set, the parent is asked not to
                            // intercept, so the image keeps the drag.
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    lastX = x;
                    lastY = y;

                    if (null != velocityTracker) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL:
                activePointerId = INVALID_POINTER_ID;
                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_UP:
                activePointerId = INVALID_POINTER_ID;
                // A fling is considered only for a drag that passed the slop; a plain tap just
                // recycles the tracker below.
                if (dragging) {
                    if (null != velocityTracker) {
                        lastX = getActiveX(ev);
                        lastY = getActiveY(ev);

                        // Compute velocity in pixels per second
                        velocityTracker.addMovement(ev);
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity();
                        final float vY = velocityTracker.getYVelocity();

                        // If the velocity is at least minVelocity, perform a fling
                        if ((Math.max(Math.abs(vX), Math.abs(vY))) >= minFlingVelocity) {
                            final ImageZoomController controller = (ImageZoomController) target.controller;
                            final ScrollFlingTask flingTask = new ScrollFlingTask(controller, controller.imageView.getContext());
                            controller.flinger = flingTask;

                            final View view = controller.imageView;
                            final int viewWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
                            final int viewHeight = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
                            // Velocities are negated because the scroller works in scroll offsets
                            // (minus the image's left and top), which grow as the image moves left
                            // or up.
                            final int velocityX = (int) -vX;
                            final int velocityY = (int) -vY;

                            // Called before getDrawMatrix, so the display rect below is mapped
                            // with any change this call makes to the matrices.
                            controller.centerImageInView();
                            final Matrix matrix = controller.getDrawMatrix();
                            final Drawable drawable = controller.imageView.getDrawable();
                            final RectF rect;
                            if (drawable != null) {
                                rect = controller.displayRect;
                                rect.set(0.0F, 0.0F, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                matrix.mapRect(rect);
                            } else {
                                rect = null;
                            }

                            if (rect != null) {
                                // Builds the scroll range from the image's mapped bounds. When the
                                // image is wider than the view, x runs from 0 to the overflow;
                                // otherwise min and max both equal the start, so there is no
                                // horizontal travel. For example, a 1500px-wide rect at left -200
                                // in a 1000px view gives startX 200 and a range of 0 to 500.
                                final int startX = Math.round(-rect.left);
                                final int minX;
                                final int maxX;
                                if (viewWidth < rect.width()) {
                                    minX = 0;
                                    maxX = Math.round(rect.width() - viewWidth);
                                } else {
                                    minX = startX;
                                    maxX = startX;
                                }

                                final int startY = Math.round(-rect.top);
                                final int minY;
                                final int maxY;
                                if (viewHeight < rect.height()) {
                                    minY = 0;
                                    maxY = Math.round(rect.height() - viewHeight);
                                } else {
                                    minY = startY;
                                    maxY = startY;
                                }

                                // The start offsets are stored on the task so each run can
                                // translate by the difference from the previous scroller position.
                                flingTask.primary = startX;
                                flingTask.secondary = startY;

                                // If we actually can move, fling the scroller
                                if (startX != maxX || startY != maxY) {
                                    ((OverScroller) flingTask.scroller).fling(startX, startY, velocityX, velocityY,
                                            minX, maxX, minY, maxY, 0, 0);
                                }
                            }
                            // Posted even when no fling was started or there is no drawable; run
                            // then finds the fresh scroller finished and does nothing.
                            view.post(controller.flinger);
                        }
                    }
                }

                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
                        >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }
                break;
        }

        // After UP or CANCEL the id is -1, so the index of pointer id 0 is looked up instead.
        // findPointerIndex returns -1 for an id not in the event, which is the case the try/catch
        // in getActiveX and getActiveY handles.
        activePointerIndex = ev.findPointerIndex(activePointerId != INVALID_POINTER_ID ? activePointerId : 0);
    }
}
