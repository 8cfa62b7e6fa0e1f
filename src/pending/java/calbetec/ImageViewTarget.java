/*
 * Image target bound to an ImageView. It reports the view's usable size to a callback, and if the
 * view has not been laid out yet it waits through a pre-draw listener. The current request is
 * stored as a tag on the view under a fixed id, so setRequest and getRequest work through that
 * tag.
 */
package calbetec;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.dalrira.textmessages.smsapp.R;

public abstract class ImageViewTarget implements ImageTarget {
    public final ImageView view;
    public final ViewSizeResolver sizeDeterminer;

    public ImageViewTarget(ImageView imageView) {
        // A null view is rejected here, before any state is built.
        Checks.checkNotNull(imageView, "Argument must not be null");
        this.view = imageView;
        this.sizeDeterminer = new ViewSizeResolver(imageView);
    }

    @Override
    public final void getSize(SizeCallback sizeCallback) {
        ViewSizeResolver sizeDeterminer = this.sizeDeterminer;
        // The padding on both sides is summed for each axis and passed to getDimension, which
        // works out the size from the view's current size, its layout params and that padding.
        int paddingLeft = sizeDeterminer.view.getPaddingLeft() + sizeDeterminer.view.getPaddingRight();
        int paddingTop = sizeDeterminer.view.getPaddingTop() + sizeDeterminer.view.getPaddingBottom();
        int width = sizeDeterminer.getDimension(sizeDeterminer.view.getWidth(), sizeDeterminer.view.getLayoutParams() != null ? sizeDeterminer.view.getLayoutParams().width : 0, paddingLeft);
        int height = sizeDeterminer.getDimension(sizeDeterminer.view.getHeight(), sizeDeterminer.view.getLayoutParams() != null ? sizeDeterminer.view.getLayoutParams().height : 0, paddingTop);
        // A size of zero or less counts as not ready, except Integer.MIN_VALUE, which is passed
        // through to onSizeReady.
        if ((width <= 0 && width != Integer.MIN_VALUE) || (height <= 0 && height != Integer.MIN_VALUE)) {
            // The callback is queued only once, however many times getSize is called before
            // layout.
            if (!sizeDeterminer.callbacks.contains(sizeCallback)) {
                sizeDeterminer.callbacks.add(sizeCallback);
            }
            // Only one pre-draw listener is registered, however many callbacks are waiting.
            if (sizeDeterminer.preDrawListener == null) {
                ViewTreeObserver viewTreeObserver = sizeDeterminer.view.getViewTreeObserver();
                sizeDeterminer.preDrawListener = new LayoutPreDrawListener(sizeDeterminer);
                viewTreeObserver.addOnPreDrawListener(sizeDeterminer.preDrawListener);
            }
            return;
        }
        sizeCallback.onSizeReady(width, height);
    }

    @Override
    public final ViewState getRequest() {
        Object tag = this.view.getTag(R.id.glide_custom_view_target_tag);
        if (tag == null) {
            return null;
        }
        if (tag instanceof ViewState) {
            return (ViewState) tag;
        }
        // Any other object stored under this tag id raises IllegalArgumentException.
        throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void removeCallback(SizeCallback sizeCallback) {
        this.sizeDeterminer.callbacks.remove(sizeCallback);
    }

    @Override
    public final void setRequest(ViewState viewState) {
        this.view.setTag(R.id.glide_custom_view_target_tag, viewState);
    }

    @Override
    public final String toString() {
        return "Target for: " + this.view;
    }
}
