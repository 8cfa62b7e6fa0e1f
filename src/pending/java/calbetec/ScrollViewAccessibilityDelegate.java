/*
 * Accessibility delegate for a NestedScrollView that reports it as a plain ScrollView and exposes
 * page scrolling. Event and node setup both derive scrollability from getScrollRange().
 * performAccessibilityAction first defers to the parent delegate, then moves by one visible page,
 * clamped between 0 and the scroll range.
 */
package calbetec;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewAccessibilityDelegate extends ViewAccessibilityDelegate {
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        accessibilityEvent.setClassName(ScrollView.class.getName());
        boolean scrollable = false;
        // Only a positive range marks the event scrollable.
        if (nestedScrollView.getScrollRange() > 0) {
            scrollable = true;
        }
        accessibilityEvent.setScrollable(scrollable);
        accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
        accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
        accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
        accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
    }

    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoCompat nodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat);
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        nodeInfoCompat.setClassName(ScrollView.class.getName());
        // Disabled views and a zero range get no scroll actions; backward actions need an offset
        // above 0, forward ones an offset below the range, so at the top only forward and down
        // appear.
        if (nestedScrollView.isEnabled()) {
            int scrollRange = nestedScrollView.getScrollRange();
            if (scrollRange > 0) {
                nodeInfoCompat.setScrollable(true);
                if (nestedScrollView.getScrollY() > 0) {
                    nodeInfoCompat.addAction(NodeAction.SCROLL_BACKWARD);
                    nodeInfoCompat.addAction(NodeAction.SCROLL_UP);
                }
                if (nestedScrollView.getScrollY() < scrollRange) {
                    nodeInfoCompat.addAction(NodeAction.SCROLL_FORWARD);
                    nodeInfoCompat.addAction(NodeAction.SCROLL_DOWN);
                }
            }
        }
    }

    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        int targetScrollY;
        if (super.performAccessibilityAction(view, action, bundle)) {
            return true;
        }
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        if (!nestedScrollView.isEnabled()) {
            return false;
        }
        int height = nestedScrollView.getHeight();
        Rect rect = new Rect();
        // An untransformed view that is at least partly on screen pages by its visible height
        // instead of its full height.
        if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
            height = rect.height();
        }
        // Actions 8192 and 16908344 take the backward branch, 4096 and 16908346 reach the forward
        // code below, and all others return false.
        if (action != 4096) {
            if (action == 8192 || action == 16908344) {
                // A page is the height minus both paddings: height 1000, paddings 20 and 30,
                // scrollY 100 gives max(100 - 950, 0) = 0.
                targetScrollY = Math.max(nestedScrollView.getScrollY() - ((height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop()), 0);
                // Already at the limit means nothing would move, so false is returned.
                if (targetScrollY == nestedScrollView.getScrollY()) {
                    return false;
                }
                nestedScrollView.OooOOOo(0 - nestedScrollView.getScrollX(), targetScrollY - nestedScrollView.getScrollY(), true);
                return true;
            } else if (action != 16908346) {
                return false;
            }
        }
        // Forward mirror: scrollY 1500 with range 2000 gives min(2450, 2000) = 2000, a move of
        // 500.
        targetScrollY = Math.min(nestedScrollView.getScrollY() + ((height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop()), nestedScrollView.getScrollRange());
        if (targetScrollY == nestedScrollView.getScrollY()) {
            return false;
        }
        nestedScrollView.OooOOOo(0 - nestedScrollView.getScrollX(), targetScrollY - nestedScrollView.getScrollY(), true);
        return true;
    }
}
