/*
 * Relays a PopupWindow's dismissal to the PopupMenuHelper given at construction, so that helper
 * reacts when the popup closes.
 */
package calbetec;

import android.widget.PopupWindow;

public final class PopupDismissForwarder implements PopupWindow.OnDismissListener {
    public final PopupMenuHelper delegate;

    public PopupDismissForwarder(PopupMenuHelper popupMenuHelper) {
        this.delegate = popupMenuHelper;
    }

    @Override
    public final void onDismiss() {
        this.delegate.onDismiss();
    }
}
