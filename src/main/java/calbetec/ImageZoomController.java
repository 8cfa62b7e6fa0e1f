/*
 * Handles zoom on a PhotoView by combining two matrices: baseMatrix fits the drawable to the view
 * according to scaleType, and suppMatrix holds the user's zoom and pan on top of it. The
 * constructor registers the controller as the view's touch and layout listener. Layout changes
 * rebuild baseMatrix, touch events are fed to the scale helper and gesture detector, and a scale
 * left outside [min, max] is animated back with ZoomRunnable on release. Non-animated matrix
 * changes go through updateImageMatrix, which first corrects the position via centerImageInView
 * and then pushes base followed by supp to the view. tempMatrix, displayRect and matrixValues are
 * reused scratch buffers, so each call overwrites the previous result.
 */
package calbetec;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.OverScroller;

import com.github.chrisbanes.photoview.PhotoView;

public final class ImageZoomController implements View.OnTouchListener, View.OnLayoutChangeListener {

    //PhotoView
    public final PhotoView imageView;

    /**
     * Created only outside edit mode; every handled touch event is fed to it, and its scale
     * detector and dragging flag are read before and after.
     */
    public GestureHandler2 scaleGestureHelper;
    public GestureDetector gestureDetector;
    public View.OnClickListener clickListener;
    public View.OnLongClickListener longClickListener;
    /**
     * Fling in progress, if any; a new ACTION_DOWN forces its OverScroller to finish and clears
     * this reference.
     */
    public ScrollFlingTask flinger;

    //Animation
    public final AccelerateDecelerateInterpolator interpolator;
    public int zoomDurationMs;

    //Zoom levels
    private float mMinScale;
    private float mMidScale;
    private float mMaxScale;

    //Zoom related
    public boolean zoomEnabled;
    /**
     * True after a touch event during which neither scaling nor dragging was active, either before
     * or after the event.
     */
    public boolean isScaleStable;
    /**
     * Maps the drawable into the view per scaleType; rebuilt by updateBaseMatrix and independent
     * of user zoom.
     */
    public final Matrix baseMatrix;
    /**
     * Scratch output of getDrawMatrix, overwritten on each call.
     */
    public final Matrix tempMatrix;
    /**
     * User zoom and pan, applied after baseMatrix; it also receives the edge corrections from
     * centerImageInView.
     */
    public final Matrix suppMatrix;
    /**
     * Scratch rect holding the drawable bounds mapped to view coordinates.
     */
    public final RectF displayRect;
    /**
     * Buffer for Matrix.getValues, sized to the nine matrix entries.
     */
    public final float[] matrixValues;

    /**
     * Set by centerImageInView: 2 when the image fits along that axis, 0 when a gap at the left or
     * top was closed, 1 when a gap at the right or bottom was closed, and -1 when the image
     * overflows both edges.
     */
    public int horizontalEdge;
    public int verticalEdge;

    //Other
    public boolean fitImageToView;
    public ImageView.ScaleType scaleType;
    /**
     * Passed to GestureHandler2 as its callback in the constructor.
     */
    public final SplashAdHolder updateRunnable;

    /**
     * Static accessor for the private mMaxScale.
     */
    public static float maxScaleOf(ImageZoomController controller) {
        return controller.mMaxScale;
    }

    //Setter methods
    public final void setMaxScale(float maxScale) {
        // The field is assigned only after validateZoomLevels returns normally for the new max
        // together with the current min and mid.
        AudioFeatureUtils.validateZoomLevels(mMinScale, mMidScale, maxScale);
        this.mMaxScale = maxScale;
    }

    //Zoom-related methods
    public final void updateImageMatrix() {
        // A matrix is pushed only when a drawable exists; centerImageInView returns false
        // otherwise, and the view's matrix is left untouched.
        if (this.centerImageInView()) {
            Matrix imageMatrix = this.getDrawMatrix();
            this.imageView.setImageMatrix(imageMatrix);
        }
    }

    /**
     * Maps the drawable's bounds through the current draw matrix and adds a translation to
     * suppMatrix. That translation either aligns an image smaller than the view according to
     * scaleType or closes any gap between an oversized image and the view edge. It also records
     * the per-axis edge state; the correction is not visible until the matrix is applied.
     */
    public final boolean centerImageInView() {
        Matrix matrix = this.getDrawMatrix();
        Drawable drawable = this.imageView.getDrawable();
        RectF mappedRect;

        if (drawable == null) {
            mappedRect = null;
        } else {
            mappedRect = this.displayRect;
            // Intrinsic size is used, so the rect is in drawable pixels before mapping.
            mappedRect.set(0.0F, 0.0F, (float) drawable.getIntrinsicWidth(), (float) drawable.getIntrinsicHeight());
            matrix.mapRect(mappedRect);
        }

        RectF matrixRect = mappedRect;
        if (mappedRect == null) {
            return false;
        } else {
            float endY = 0.0F;
            float deltaX = 0.0F;

            float deltaY;
            float offsetY;

            View container;

            float actualHeight;
            float actualWidth;

            // The labeled block lets the fits-in-view branch skip the overflow checks with break.
            verticalCheck:
            {
                container = this.imageView;

                actualHeight = matrixRect.height();
                actualWidth = matrixRect.width();

                // Content height excludes padding.
                float containerHeight = (float) container.getHeight() - (float) container.getPaddingTop() - (float) container.getPaddingBottom();
                // Example with the default scale type: container 1000, image 600 tall with its top
                // at 50 gives (1000-600)/2-50 = 150, which moves the top to 200 and centers the
                // image.
                if (actualHeight <= containerHeight) {
                    switch (this.scaleType) {
                        case FIT_START:
                            offsetY = -matrixRect.top;
                            break;
                        case FIT_END:
                            offsetY = containerHeight - actualHeight - matrixRect.top;
                            break;
                        default:
                            offsetY = (containerHeight - actualHeight) / 2.0F - matrixRect.top;
                    }

                    deltaY = offsetY;
                    this.verticalEdge = 2;
                    break verticalCheck;
                }

                // Image taller than the view: a gap above pulls it up and a gap below pushes it
                // down; only one of these gaps can exist, because the image is taller than the
                // container.
                if (matrixRect.top > 0.0F) {
                    this.verticalEdge = 0;
                    deltaY = -matrixRect.top;
                } else if (matrixRect.bottom < containerHeight) {
                    this.verticalEdge = 1;
                    deltaY = containerHeight - matrixRect.bottom;
                } else {
                    this.verticalEdge = -1;
                    // endY is still 0 here, so there is no vertical shift.
                    deltaY = endY;
                }
            }

            float containerWidth = (float) container.getWidth() - (float) container.getPaddingLeft() - (float) container.getPaddingRight();
            // Same rules horizontally; endY is reused to hold the horizontal offset.
            if (actualWidth <= containerWidth) {
                switch (this.scaleType) {
                    case FIT_START:
                        endY = -matrixRect.left;
                        break;
                    case FIT_END:
                        endY = containerWidth - actualWidth - matrixRect.left;
                        break;
                    default:
                        endY = (containerWidth - actualWidth) / 2.0F - matrixRect.left;
                }

                deltaX = endY;
                this.horizontalEdge = 2;
            } else if (matrixRect.left > 0.0F) {
                this.horizontalEdge = 0;
                deltaX = -matrixRect.left;
            } else if (matrixRect.right < containerWidth) {
                deltaX = containerWidth - matrixRect.right;
                this.horizontalEdge = 1;
            } else {
                // Image overflows both sides, so deltaX stays 0.
                this.horizontalEdge = -1;
            }

            // Post-translate applies the correction in view coordinates, after any existing zoom.
            this.suppMatrix.postTranslate(deltaX, deltaY);
            return true;
        }
    }

    /**
     * Returns baseMatrix followed by suppMatrix in the shared tempMatrix, so callers must use the
     * result before the next call.
     */
    public final Matrix getDrawMatrix() {
        Matrix matrix = this.tempMatrix;
        matrix.set(this.baseMatrix);
        matrix.postConcat(this.suppMatrix);
        return matrix;
    }

    //Getter and setter methods
    public final float getMidScale() {
        return this.mMidScale;
    }

    public final float getMaxScale() {
        return this.mMaxScale;
    }

    public final float getMinScale() {
        return this.mMinScale;
    }

    /**
     * Takes the scale magnitude from the x-scale and y-skew entries, which stays correct if
     * suppMatrix holds a rotation. Example: zoom 2 with no rotation gives sqrt(2²+0²) = 2; zoom 2
     * rotated 90 degrees gives sqrt(0²+2²) = 2.
     */
    public final float getCurrentScale() {
        this.suppMatrix.getValues(this.matrixValues);
        float x = (float) Math.pow((double) this.matrixValues[0], 2.0D);
        this.suppMatrix.getValues(this.matrixValues);
        return (float) Math.sqrt((double) (x + (float) Math.pow((double) this.matrixValues[3], 2.0D)));
    }

    public final void setMidScale(float midScale) {
        AudioFeatureUtils.validateZoomLevels(this.mMinScale, midScale, this.mMaxScale);
        this.mMidScale = midScale;
    }

    public final void setMinScale(float minScale) {
        AudioFeatureUtils.validateZoomLevels(minScale, this.mMidScale, this.mMaxScale);
        this.mMinScale = minScale;
    }

    //Scale method
    public final void setScale(float scale, float focalX, float focalY, boolean animate) {
        // Targets outside the range throw instead of being clamped.
        if (scale >= this.mMinScale && scale <= this.mMaxScale) {
            if (animate) {
                // The animated path starts from the current scale, and ZoomRunnable runs later on
                // the view's message queue.
                ZoomRunnable runnable = new ZoomRunnable(this, this.getCurrentScale(),
                        scale, focalX, focalY);
                imageView.post(runnable);
            } else {
                // setScale replaces the whole supp matrix, so any pan is discarded before scaling
                // around the focal point; updateImageMatrix then corrects the position.
                this.suppMatrix.setScale(scale, scale, focalX, focalY);
                this.updateImageMatrix();
            }
        } else {
            throw new IllegalArgumentException("Scale must be within the range of minScale and maxScale");
        }
    }

    //Matrix update methods
    public final void updateBaseMatrix(Drawable drawable) {
        // With no drawable there is nothing to fit, and both matrices are left unchanged.
        if (drawable == null) return;
        View view = this.imageView;
        // Available size excludes padding; before the first layout it is zero or less, and
        // onLayoutChange rebuilds the matrix once the bounds change.
        float viewWidth = (float) view.getWidth() - (float) view.getPaddingLeft() - (float) view.getPaddingRight();
        float viewHeight = (float) view.getHeight() - (float) view.getPaddingTop() - (float) view.getPaddingBottom();
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        Matrix base = this.baseMatrix;
        base.reset();
        float widthScale = viewWidth / (float) drawableWidth;
        float heightScale = viewHeight / (float) drawableHeight;
        // CENTER: no scaling, only centering. Example: a 1000x800 view and a 500x400 drawable give
        // a translation of (250, 200).
        if (this.scaleType == ImageView.ScaleType.CENTER) {
            base.postTranslate((viewWidth - (float) drawableWidth) / 2.0F, (viewHeight - (float) drawableHeight) / 2.0F);
        } else if (this.scaleType == ImageView.ScaleType.CENTER_CROP) {
            float scale = Math.max(widthScale, heightScale);
            base.postScale(scale, scale);
            base.postTranslate((viewWidth - (float) drawableWidth * scale) / 2.0F, (viewHeight - (float) drawableHeight * scale) / 2.0F);
        } else if (this.scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            // CENTER_INSIDE never enlarges, because the scale is capped at 1.
            float scale = Math.min(1.0F, Math.min(widthScale, heightScale));
            base.postScale(scale, scale);
            base.postTranslate((viewWidth - (float) drawableWidth * scale) / 2.0F, (viewHeight - (float) drawableHeight * scale) / 2.0F);
        } else {
            RectF drawableRect = new RectF(0.0F, 0.0F, (float) drawableWidth, (float) drawableHeight);
            RectF viewRect = new RectF(0.0F, 0.0F, viewWidth, viewHeight);
            // Swap the drawable's sides when it is rotated by 90 or 270 degrees
            int rotationRemainder = (int) 0.0F % 180;
            RectF sourceRect = drawableRect;
            if (rotationRemainder != 0) {
                sourceRect = new RectF(0.0F, 0.0F, (float) drawableHeight, (float) drawableWidth);
            }

            // Scale types with no case here leave baseMatrix as the identity set by reset.
            switch (this.scaleType) {
                case FIT_CENTER:
                    base.setRectToRect(sourceRect, viewRect, Matrix.ScaleToFit.CENTER);
                    break;
                case FIT_START:
                    base.setRectToRect(sourceRect, viewRect, Matrix.ScaleToFit.START);
                    break;
                case FIT_END:
                    base.setRectToRect(sourceRect, viewRect, Matrix.ScaleToFit.END);
                    break;
                case FIT_XY:
                    base.setRectToRect(sourceRect, viewRect, Matrix.ScaleToFit.FILL);
            }
        }

        Matrix supportMatrix = this.suppMatrix;
        // A new base invalidates the user's zoom and pan, so suppMatrix is reset before the result
        // is applied.
        supportMatrix.reset();
        supportMatrix.postRotate(0.0F);
        this.updateImageMatrix();
        Matrix matrix = this.getDrawMatrix();
        imageView.setImageMatrix(matrix);
        centerImageInView();
    }

    public final void resetMatrix() {
        // With fitting on, the base is rebuilt from the current drawable; otherwise only the user
        // transform is cleared.
        if (this.fitImageToView) {
            this.updateBaseMatrix(this.imageView.getDrawable());
        } else {
            Matrix supportMatrix = this.suppMatrix;
            supportMatrix.reset();
            supportMatrix.postRotate((float) 0);
            this.updateImageMatrix();
            Matrix matrix = this.getDrawMatrix();
            this.imageView.setImageMatrix(matrix);
            this.centerImageInView();
        }
    }

    //Interface implementations
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A change in bounds rebuilds the base and so also resets the user zoom; when the bounds
        // are unchanged, the zoom is kept.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            updateBaseMatrix(this.imageView.getDrawable());
        }

    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Events are consumed only when fitting is enabled and a drawable is present; otherwise
        // returning false lets the view handle them.
        if (fitImageToView && ((ImageView) v).getDrawable() != null) {
            // deltaX records whether this listener handled the event.
            boolean deltaX = false;
            switch (event.getAction()) {
                // ACTION_DOWN: stop the parent from intercepting, so that drags reach the image,
                // and halt any running fling.
                case 0:
                    ViewParent parent = v.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }

                    ScrollFlingTask flinger = this.flinger;
                    if (flinger != null) {
                        OverScroller scroller = (OverScroller) flinger.scroller;

                        scroller.forceFinished(true);
                        this.flinger = null;
                    }
                    break;
                case 1:
                // ACTION_UP or ACTION_CANCEL: if the gesture left the scale outside [min, max],
                // animate back to the nearest bound, around the centre of the image after
                // centering.
                case 3:
                    float currentScale = this.getCurrentScale();
                    if (currentScale < this.mMinScale) {
                        // Centering first shifts suppMatrix, so the rect computed next reflects
                        // the corrected position.
                        this.centerImageInView();
                        RectF rect = null;
                        Matrix matrix = this.getDrawMatrix();
                        Drawable currentDrawable = this.imageView.getDrawable();
                        if (currentDrawable != null) {
                            this.displayRect.set(0.0F, 0.0F, (float) currentDrawable.getIntrinsicWidth(), (float) currentDrawable.getIntrinsicHeight());
                            matrix.mapRect(this.displayRect);
                            rect = this.displayRect;
                        }
                        if (rect != null) {
                            v.post(new ZoomRunnable(this, this.getCurrentScale(), mMinScale,
                                    rect.centerX(), rect.centerY()));
                            deltaX = true;
                        }
                    } else if (currentScale > this.mMaxScale) {
                        this.centerImageInView();
                        RectF rect = null;
                        Matrix matrix = this.getDrawMatrix();
                        Drawable currentDrawable = this.imageView.getDrawable();
                        if (currentDrawable != null) {
                            this.displayRect.set(0.0F, 0.0F, (float) currentDrawable.getIntrinsicWidth(), (float) currentDrawable.getIntrinsicHeight());
                            matrix.mapRect(this.displayRect);
                            rect = this.displayRect;
                        }
                        if (rect != null) {
                            v.post(new ZoomRunnable(this, this.getCurrentScale(), this.mMaxScale,
                                    rect.centerX(), rect.centerY()));
                            deltaX = true;
                        }
                    }
            }

            // Whenever the helper exists the event counts as handled, even if it throws
            // IllegalArgumentException, which is swallowed.
            GestureHandler2 scaleGestureHelper = this.scaleGestureHelper;
            if (scaleGestureHelper != null) {
                ScaleGestureDetector scaleDetector = scaleGestureHelper.scaleDetector;

                boolean wasInProgress = scaleDetector.isInProgress();
                boolean wasDragging = scaleGestureHelper.dragging;

                try {
                    scaleDetector.onTouchEvent(event);
                    scaleGestureHelper.handleTouch(event);
                } catch (IllegalArgumentException ignored) {
                }

                // Both locals mean "not active before and not active after", so isScaleStable is
                // true only when the event involved neither scaling nor dragging.
                boolean isInProgress = !wasInProgress && !scaleDetector.isInProgress();
                boolean isDragging = !wasDragging && !scaleGestureHelper.dragging;

                this.isScaleStable = isInProgress && isDragging;
                deltaX = true;
            }

            // Without a gesture detector, the result is whatever this method has already decided.
            boolean gestureResult = this.gestureDetector == null ? deltaX : this.gestureDetector.onTouchEvent(event);

            return deltaX || gestureResult;
        }

        return false;
    }

    /**
     * Defaults: zoom range 1 to 3 with mid 1.75, 200 ms animations, FIT_CENTER and fitting
     * enabled. In edit mode no detectors are created, so onTouch only runs its down and release
     * handling.
     */
    public ImageZoomController(PhotoView imageView) {
        super();
        this.interpolator = new AccelerateDecelerateInterpolator();
        this.zoomDurationMs = 200;
        this.mMinScale = 1.0F;
        this.mMidScale = 1.75F;
        this.mMaxScale = 3.0F;
        this.zoomEnabled = true;
        this.baseMatrix = new Matrix();
        this.tempMatrix = new Matrix();
        this.suppMatrix = new Matrix();
        this.displayRect = new RectF();
        this.matrixValues = new float[9];
        this.horizontalEdge = 2;
        this.verticalEdge = 2;
        this.imageView = imageView;
        this.fitImageToView = true;
        this.scaleType = ImageView.ScaleType.FIT_CENTER;
        this.updateRunnable = new SplashAdHolder(this, 24);
        // setOnTouchListener replaces any touch listener already on the view.
        imageView.setOnTouchListener((View.OnTouchListener) this);
        imageView.addOnLayoutChangeListener((View.OnLayoutChangeListener) this);
        if (!imageView.isInEditMode()) {
            this.scaleGestureHelper = new GestureHandler2(imageView.getContext(),
                    this.updateRunnable);
            this.gestureDetector = new GestureDetector(imageView.getContext(),
                    new GestureHandler(this));
            GestureDetector detector = this.gestureDetector;
            detector.setOnDoubleTapListener(new DoubleTapHandler(this));
        }

    }


}
