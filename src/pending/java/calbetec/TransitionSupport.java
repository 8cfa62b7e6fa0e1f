/*
 * Base for a transition backend that handles transitions as plain Objects. Subclasses supply the
 * abstract operations to clone, merge, sequence, target and run them, while several optional hooks
 * default to doing nothing. Two static helpers serve all backends. One collects views that carry a
 * transition name from a subtree, and the other computes a view's bounds in screen coordinates.
 */
package calbetec;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public abstract class TransitionSupport {
    /**
     * Collects named views at or below the given view and appends them to the list. The entries
     * already present act as a seen set, checked by identity.
     */
    public static void addTransitioningViews(View view, List list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // If the view is already present, nothing is added, so repeated calls for the same
            // root add no duplicates.
            if (list.get(i) == view) {
                return;
            }
        }
        WeakHashMap map = ViewHelper.viewMap;
        if (ViewTransitionNames.getTransitionName(view) != null) {
            list.add(view);
        }
        // Scans only entries appended by this call, including ones appended during the loop, so
        // descent continues breadth first through named views, and an unnamed view ends its
        // branch. Example: an empty list and a named root with named children A and B yields root,
        // A, B.
        for (int i2 = size; i2 < list.size(); i2++) {
            View view2 = (View) list.get(i2);
            if (view2 instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view2;
                int childCount = viewGroup.getChildCount();
                for (int i3 = 0; i3 < childCount; i3++) {
                    View childAt = viewGroup.getChildAt(i3);
                    // Children are checked for duplicates only against entries that existed before
                    // this call.
                    boolean z = false;
                    int i4 = 0;
                    while (true) {
                        if (i4 >= size) {
                            break;
                        } else if (list.get(i4) == childAt) {
                            z = true;
                            break;
                        } else {
                            i4++;
                        }
                    }
                    if (!z && ViewTransitionNames.getTransitionName(childAt) != null) {
                        list.add(childAt);
                    }
                }
            }
        }
    }

    // Maps the view's bounds through its own and its parents' matrices into screen coordinates
    public static void getBoundsOnScreen(View view, Rect rect) {
        // A detached view leaves rect untouched.
        if (view.isAttachedToWindow()) {
            RectF rectF = new RectF();
            rectF.set(0.0f, 0.0f, view.getWidth(), view.getHeight());
            Matrix matrix = view.getMatrix();
            if (matrix.isIdentity()) {
                rectF.offset(view.getLeft(), view.getTop());
            } else {
                matrix.mapRect(rectF);
                rectF.offset(view.getLeft(), view.getTop());
            }
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                View view2 = (View) parent;
                // Each ancestor's scroll is subtracted before its transform and position are
                // applied. Example: take a 100 by 50 view at left 10, top 20, inside a root at 0,0
                // that is scrolled 5 down and shown at screen 0,24. The result is 10,39,110,89.
                rectF.offset(-view2.getScrollX(), -view2.getScrollY());
                Matrix matrix2 = view2.getMatrix();
                if (matrix2.isIdentity()) {
                    rectF.offset(view2.getLeft(), view2.getTop());
                } else {
                    matrix2.mapRect(rectF);
                    rectF.offset(view2.getLeft(), view2.getTop());
                }
            }
            // The loop yields coordinates relative to the root view, so the root's screen location
            // is added last. Rounding then converts to integer pixels.
            int[] iArr = new int[2];
            view.getRootView().getLocationOnScreen(iArr);
            rectF.offset(iArr[0], iArr[1]);
            rect.set(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
        }
    }

    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public abstract void addTargetView(View view, Object obj);

    public abstract void addTargets(Object obj, ArrayList arrayList);

    /**
     * Backends that do not override this return null.
     */
    public Object beginDelayedTransition(ViewGroup viewGroup, Object obj) {
        return null;
    }

    public abstract void beginTransition(ViewGroup viewGroup, Object obj);

    public abstract boolean canHandle(Object obj);

    /**
     * Optional hooks such as this one, setTransitionCallback and setProgress do nothing unless a
     * subclass overrides them.
     */
    public void cancelTransition(Object obj) {
    }

    public void setTransitionCallback(Object obj, TransitionCallback transitionCallback) {
    }

    public abstract Object cloneTransition(Object obj);

    public abstract boolean isSupported();

    public abstract boolean canSeek(Object obj);

    public abstract Object mergeTransitions(Object obj, Object obj2, Object obj3);

    public abstract Object sequenceTransitions(Object obj, Object obj2);

    public void setProgress(Object obj, float f) {
    }

    public abstract void scheduleRemoveTargets(Object obj, Object obj2, ArrayList arrayList, Object obj3, ArrayList arrayList2);

    public abstract void removeTargetView(View view, Object obj);

    public abstract void replaceTargets(Object obj, ArrayList arrayList, ArrayList arrayList2);

    public abstract void runOnTransitionEnd(Fragment fragment, Object obj, CancelToken cancelToken, Runnable runnable);

    public abstract void setEpicenter(Object obj, Rect rect);

    /**
     * By default the runnable runs at once and the token and task are ignored. The runnable must
     * be a TransitionRunnable, or the cast throws ClassCastException.
     */
    public void scheduleAfterDelay(Object obj, CancelToken cancelToken, TaskRunnable4 taskRunnable4, Runnable runnable) {
        ((TransitionRunnable) runnable).run();
    }

    public abstract void setEpicenterView(Object obj, View view, ArrayList arrayList);

    public abstract void setTargets(Object obj, View view, ArrayList arrayList);

    public abstract Object wrapTransition(Object obj);
}
