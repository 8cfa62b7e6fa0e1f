/*
 * Holds a view weakly and forwards alpha, translationY, duration, listener and cancel calls to its
 * ViewPropertyAnimator; once the view has been collected, each call does nothing.
 */
package calbetec;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {
    public final WeakReference viewRef;

    public final void setAlpha(float alpha) {
        // The reference is read again on every call because the view may be collected between
        // calls.
        View view = (View) this.viewRef.get();
        if (view != null) {
            // ViewPropertyAnimator starts on its own, so no start call is needed.
            view.animate().alpha(alpha);
        }
    }

    public final void cancel2() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration2(long duration) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public final void setListener2(ViewAnimationListener listener) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            // A listener is wrapped in AnimatorDispatchListener along with the view and kind 1;
            // passing null clears the animator's listener.
            if (listener != null) {
                view.animate().setListener(new AnimatorDispatchListener(view, 1, listener));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void setTranslationY(float translationY) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().translationY(translationY);
        }
    }

    /**
     * Only a weak reference is stored, so this wrapper does not keep the view alive.
     */
    public ViewAnimatorWrapper(View view) {
        this.viewRef = new WeakReference(view);
    }
}
