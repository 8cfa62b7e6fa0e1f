/*
 * Handles clicks in the permission screen's dialogs, with the stored type choosing the branch.
 * Each branch closes the dialog and asks PermissionAct to request permissions, and types 0, 1 and
 * the default also log a named event to Logcat and Firebase Analytics. Type 1 calls
 * requestNextPermission while notification permission is missing, otherwise requestPhonePermission
 * while phone permission is missing, and does nothing more when both are held.
 */
package calbetec;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.dalrira.textmessages.smsapp.Ui.MyApplication;
import com.dalrira.textmessages.smsapp.Ui.PermissionAct;

public final class PermissionDialogClickListener implements View.OnClickListener {
    public final int type;
    public final PermissionAct activity;
    public final Dialog dialog;

    public PermissionDialogClickListener(PermissionAct permissionAct, Dialog dialog, int i) {
        this.type = i;
        this.activity = permissionAct;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0 and 2 start the request before dismissing, while 1 and the default dismiss
        // first. Type 2 behaves like 0 without the logging.
        switch (this.type) {
            case 0:
                int i = PermissionAct.DEFAULT_UI_MODE;
                Log.e("Message", "onback_dialog_ok_btn_click");
                AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "onback_dialog_ok_btn_click");
                this.activity.requestPermissionsInOrder();
                this.dialog.dismiss();
                return;
            case 1:
                int i2 = PermissionAct.DEFAULT_UI_MODE;
                this.dialog.dismiss();
                Log.e("Message", "phone_required_dai_allow_click");
                AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "phone_required_dai_allow_click");
                if (!this.activity.hasNotificationPermission()) {
                    this.activity.requestNextPermission();
                    return;
                } else if (!this.activity.hasPhonePermission()) {
                    this.activity.requestPhonePermission();
                    return;
                } else {
                    return;
                }
            case 2:
                int i3 = PermissionAct.DEFAULT_UI_MODE;
                this.activity.requestPermissionsInOrder();
                this.dialog.dismiss();
                return;
            default:
                int i4 = PermissionAct.DEFAULT_UI_MODE;
                this.dialog.dismiss();
                Log.e("Message", "noti_required_dai_allow_click");
                AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "noti_required_dai_allow_click");
                this.activity.requestNextPermission();
                return;
        }
    }

    /**
     * Sets the same fields as the other constructor, with dialog and activity swapped in the
     * parameter list; both take the type last.
     */
    public PermissionDialogClickListener(Dialog dialog, PermissionAct permissionAct, int i) {
        this.type = i;
        this.dialog = dialog;
        this.activity = permissionAct;
    }
}
