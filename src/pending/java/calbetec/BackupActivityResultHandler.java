/*
 * Routes an activity result to the backup controller. Request type 0 reports a selected document
 * tree, and any other value reports a single selected document.
 */
package calbetec;

import android.net.Uri;

import com.dalrira.textmessages.smsapp.function.Backup_Funaction.backup_controller_sms;

public final class BackupActivityResultHandler implements ActivityResultListener {
    /**
     * 0 selects the tree callback. The result object is cast to Uri, so it must be a Uri or null.
     */
    public final int requestType;
    public final backup_controller_sms controller;

    public BackupActivityResultHandler(backup_controller_sms controller, int i) {
        this.requestType = i;
        this.controller = controller;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.requestType) {
            case 0:
                backup_controller_sms.postDocumentTreeSelected(this.controller, (Uri) obj);
                return;
            default:
                backup_controller_sms.postDocumentSelected(this.controller, (Uri) obj);
                return;
        }
    }
}
