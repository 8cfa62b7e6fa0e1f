/*
 * Walks a view hierarchy depth-first to deliver window-insets animation events to callbacks stored
 * in each view's tag. The four dispatch methods share one pattern: look up the view's callback,
 * invoke it, then recurse into ViewGroup children unless that callback's dispatch mode is 0.
 * Prepare is different: it keeps walking so that every callback records the dispatched insets.
 * Progress passes the insets returned by each callback down to its children. The interpolators and
 * the shared oo0O00o are created once when the class loads.
 */
package calbetec;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.dalrira.textmessages.smsapp.R;

import java.util.List;

public final class InsetsAnimationDispatcher extends jJ {
    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR;
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR;
    public static final PathInterpolator EMPHASIZED_INTERPOLATOR;
    public static final oo0O00o sharedCallback;

    public InsetsAnimationDispatcher(int i, Interpolator interpolator, long j) {
        super(i, interpolator, j);
    }

    static {
        EMPHASIZED_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
        sharedCallback = new oo0O00o();
        // The factor 1.5 gives 1-(1-t)^3 for deceleration and t^3 for acceleration. At t=0.5 they
        // yield 0.875 and 0.125.
        DECELERATE_INTERPOLATOR = new DecelerateInterpolator(1.5f);
        ACCELERATE_INTERPOLATOR = new AccelerateInterpolator(1.5f);
    }

    public static WindowInsets applyInsetsToView(View view, WindowInsets windowInsets) {
        // A view carrying a tag_on_apply_window_listener tag gets the insets back unchanged, and
        // its own onApplyWindowInsets is skipped.
        if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
            return windowInsets;
        }
        return view.onApplyWindowInsets(windowInsets);
    }

    public static void dispatchOnPrepare(View view, kJ animation, AJ dispatchedInsets, boolean stopDispatch) {
        dJ callback = getCallback(view);
        if (callback != null) {
            // These insets are recorded even when stopDispatch is already true, so callbacks below
            // a stopping ancestor still see them.
            callback.mDispachedInsets = dispatchedInsets;
            if (!stopDispatch) {
                callback.onPrepare(animation);
                // Once a callback stops dispatch, descendants only receive the dispatched insets.
                stopDispatch = callback.getDispatchMode() == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchOnPrepare(viewGroup.getChildAt(i), animation, dispatchedInsets, stopDispatch);
            }
        }
    }

    /**
     * After onEnd, a callback in mode 0 hides the event from the whole subtree beneath it.
     */
    public static void dispatchOnEnd(View view, kJ animation) {
        dJ callback = getCallback(view);
        if (callback != null) {
            callback.onEnd(animation);
            if (callback.getDispatchMode() == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchOnEnd(viewGroup.getChildAt(i), animation);
            }
        }
    }

    public static void dispatchOnProgress(View view, AJ insets, List runningAnimations) {
        dJ callback = getCallback(view);
        if (callback != null) {
            // Each callback may return different insets, and its children receive that value
            // rather than the one this view was given.
            insets = callback.onProgress(insets, runningAnimations);
            if (callback.getDispatchMode() == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchOnProgress(viewGroup.getChildAt(i), insets, runningAnimations);
            }
        }
    }

    public static void dispatchOnStart(View view, kJ animation, cJ bounds) {
        dJ callback = getCallback(view);
        if (callback != null) {
            callback.onStart(animation, bounds);
            if (callback.getDispatchMode() == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Children are visited in index order, so each child's whole subtree is handled before
            // the next sibling.
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchOnStart(viewGroup.getChildAt(i), animation, bounds);
            }
        }
    }

    public static dJ getCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        // A missing tag or a tag of another type gives null. The view itself is then skipped, but
        // its children are still visited.
        if (tag instanceof fJ) {
            return ((fJ) tag).OooO00o;
        }
        return null;
    }
}
