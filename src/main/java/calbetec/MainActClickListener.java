/*
 * One click listener class reused for many buttons of MainAct. clickId chooses which static
 * MainAct handler receives the activity and the clicked view. Each button gets its own instance
 * built with a different id.
 */
package calbetec;

import android.view.View;

import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;

public final class MainActClickListener implements View.OnClickListener {
    public final MainAct activity;
    public final int clickId;

    /**
     * The id is fixed at construction; the same activity can be shared by several listeners that
     * differ only in id.
     */
    public MainActClickListener(MainAct mainAct, int i) {
        this.clickId = i;
        this.activity = mainAct;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 through 8 each map to a distinct handler; the handler receives the activity
        // explicitly because the handlers are static.
        switch (this.clickId) {
            case 0:
                MainAct.onPermissionDialogClick(this.activity, view);
                return;
            case 1:
                MainAct.onNotificationSettingsButtonClick(this.activity, view);
                return;
            case 2:
                MainAct.onMainPermissionButtonClick(this.activity, view);
                return;
            case 3:
                MainAct.onPhoneCallPermissionButtonClick2(this.activity, view);
                return;
            case 4:
                MainAct.onPhoneCallPermissionButtonClick3(this.activity, view);
                return;
            case 5:
                MainAct.onOverlayPermissionButtonClick2(this.activity, view);
                return;
            case 6:
                MainAct.onOverlayPermissionButtonClick3(this.activity, view);
                return;
            case 7:
                MainAct.onNotificationSettingsButtonClick2(this.activity, view);
                return;
            case 8:
                MainAct.onReadSmsPermissionButtonClick2(this.activity, view);
                return;
            // Any other id, including 9, negatives or out-of-range values, lands here. A wrong id
            // therefore calls onReadSmsPermissionButtonClick3 instead of failing.
            default:
                MainAct.onReadSmsPermissionButtonClick3(this.activity, view);
                return;
        }
    }
}
