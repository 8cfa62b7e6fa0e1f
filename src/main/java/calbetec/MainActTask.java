/*
 * Runnable that, on run, calls one of five static MainAct methods on the stored activity, chosen
 * by type. Type 0 calls refreshAdView, 1 calls onCreateSetupClick, 2 calls
 * runOverlayPermissionRequest and 3 calls onDeleteDialogConfirmed; any other value calls
 * onDeleteDialogConfirm.
 */
package calbetec;

import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;

public final class MainActTask implements Runnable {
    public final int type;
    public final MainAct activity;

    public MainActTask(MainAct mainAct, int type) {
        this.type = type;
        this.activity = mainAct;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MainAct.refreshAdView(this.activity);
                return;
            case 1:
                MainAct.onCreateSetupClick(this.activity);
                return;
            case 2:
                MainAct.runOverlayPermissionRequest(this.activity);
                return;
            case 3:
                MainAct.onDeleteDialogConfirmed(this.activity);
                return;
            default:
                MainAct.onDeleteDialogConfirm(this.activity);
                return;
        }
    }
}
