// Stand-in for appcompat's MenuPopupHelper (its onDismiss is protected in the served class): the dismiss hand-off that PopupDismissForwarder's copy calls.
package calbetec;

import android.widget.PopupWindow;

public class PopupMenuHelper {
    public PopupWindow.OnDismissListener onDismissListener;

    /**
     * Only the listener is called here; appcompat's MenuPopupHelper.onDismiss also clears its
     * popup before calling it.
     */
    public void onDismiss() {
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }
}
