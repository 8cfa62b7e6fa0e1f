/*
 * Dialog dismiss listener that hides the navigation bar of a PermissionAct again once the dialog
 * closes.
 */
package calbetec;

import android.content.DialogInterface;

import com.dalrira.textmessages.smsapp.Ui.PermissionAct;

public final class DismissNavBarListener implements DialogInterface.OnDismissListener {
    public final PermissionAct activity;
    /**
     * Selects a branch in onDismiss, but every branch, including the default, calls
     * hideNavigationBar, so all values behave alike.
     */
    public final int mode;

    public DismissNavBarListener(PermissionAct permissionAct, int i) {
        this.mode = i;
        this.activity = permissionAct;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        PermissionAct permissionAct = this.activity;
        switch (this.mode) {
            case 0:
                int i = PermissionAct.DEFAULT_UI_MODE;
                permissionAct.hideNavigationBar();
                return;
            case 1:
                int i2 = PermissionAct.DEFAULT_UI_MODE;
                permissionAct.hideNavigationBar();
                return;
            case 2:
                int i3 = PermissionAct.DEFAULT_UI_MODE;
                permissionAct.hideNavigationBar();
                return;
            default:
                int i4 = PermissionAct.DEFAULT_UI_MODE;
                permissionAct.hideNavigationBar();
                return;
        }
    }
}
