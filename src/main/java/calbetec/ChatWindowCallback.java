/*
 * Wraps another Window.Callback and forwards every window event to it unchanged, with one
 * exception for touches. dispatchTouchEvent looks at each press first: if the activity's focused
 * view is a RecipientView and the press lands outside that view's visible area, the view is hidden
 * with an animation and the press is consumed. All other events, and touches that don't meet those
 * conditions, go straight to the wrapped callback. The wrapper keeps no state of its own beyond
 * the two references passed to its constructor.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;

public final class ChatWindowCallback implements Window.Callback {
    /**
     * Callback that receives every forwarded event; the window's original callback is the expected
     * value, since this class adds nothing but the touch check.
     */
    public final Window.Callback delegate;
    /**
     * Activity asked for its currently focused view on each press; it must stay valid for as long
     * as this callback is installed.
     */
    public final ChatAct chatAct;

    public ChatWindowCallback(Window.Callback callback, ChatAct chatAct) {
        delegate = callback;
        this.chatAct = chatAct;
    }

    public final void onActionModeFinished(ActionMode actionMode) {
        // Kotlin's null check throws before anything is forwarded; most forwarders below guard
        // their object parameters the same way, though onPreparePanel leaves view unchecked.
        Intrinsics.checkNotNullParameter(actionMode, "actionMode");
        delegate.onActionModeFinished(actionMode);
    }

    public final void onActionModeStarted(ActionMode actionMode) {
        Intrinsics.checkNotNullParameter(actionMode, "actionMode");
        delegate.onActionModeStarted(actionMode);
    }

    public final void onAttachedToWindow() {
        delegate.onAttachedToWindow();
    }

    public final void onContentChanged() {
        delegate.onContentChanged();
    }

    public final boolean onCreatePanelMenu(int i, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        return delegate.onCreatePanelMenu(i, menu);
    }

    public final View onCreatePanelView(int i) {
        return delegate.onCreatePanelView(i);
    }

    public final void onDetachedFromWindow() {
        delegate.onDetachedFromWindow();
    }

    public final boolean onMenuItemSelected(int i, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        return delegate.onMenuItemSelected(i, menuItem);
    }

    public final boolean onMenuOpened(int i, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        return delegate.onMenuOpened(i, menu);
    }

    public final void onPanelClosed(int i, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        delegate.onPanelClosed(i, menu);
    }

    public final boolean onPreparePanel(int i, View view, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        return delegate.onPreparePanel(i, view, menu);
    }

    public final void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        Intrinsics.checkNotNullParameter(layoutParams, "layoutParams");
        delegate.onWindowAttributesChanged(layoutParams);
    }

    public final void onWindowFocusChanged(boolean z) {
        delegate.onWindowFocusChanged(z);
    }

    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int i) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return delegate.onWindowStartingActionMode(callback, i);
    }

    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return delegate.onWindowStartingActionMode(callback);
    }

    public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        return delegate.dispatchGenericMotionEvent(motionEvent);
    }

    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
        return delegate.dispatchKeyEvent(keyEvent);
    }

    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
        return delegate.dispatchKeyShortcutEvent(keyEvent);
    }

    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        Intrinsics.checkNotNullParameter(accessibilityEvent, "accessibilityEvent");
        return delegate.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }

    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        // Action 0 is MotionEvent.ACTION_DOWN, so only the start of a gesture is checked; move and
        // up events always reach the delegate.
        if (motionEvent.getAction() == 0) {
            View currentFocus = chatAct.getCurrentFocus();
            if (currentFocus instanceof RecipientView) {
                Rect rect = new Rect();
                RecipientView recipientView = (RecipientView) currentFocus;
                // The view's rect is filled in global coordinates, which is why the raw touch
                // position is used below rather than the view-relative getX/getY.
                recipientView.getGlobalVisibleRect(rect);
                // Example: rect (0,100)-(1080,400) and a press at raw (500,800) is outside, so the
                // view hides; a press at (500,200) is inside and is forwarded normally.
                if (!rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                    recipientView.hideWithAnimation();
                    // Returning true consumes the press, so views under the touch never receive
                    // this ACTION_DOWN.
                    return true;
                }
            }
        }
        // Reached when the event is not a press, nothing is focused, focus is another view type,
        // or the press falls inside the recipient view.
        return delegate.dispatchTouchEvent(motionEvent);
    }

    public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        return delegate.dispatchTrackballEvent(motionEvent);
    }

    public final boolean onSearchRequested() {
        return delegate.onSearchRequested();
    }

    public final boolean onSearchRequested(SearchEvent searchEvent) {
        Intrinsics.checkNotNullParameter(searchEvent, "searchEvent");
        return delegate.onSearchRequested(searchEvent);
    }
}
