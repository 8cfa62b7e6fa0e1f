/*
 * Supplier that picks one of four dialog factories on backup_controller_sms by index and calls it
 * with the stored controller: 0 stop-restore, 1 location rationale, 2 backup error, and anything
 * else backup details.
 */
package calbetec;

import com.dalrira.textmessages.smsapp.function.Backup_Funaction.backup_controller_sms;

public final class BackupTaskSupplier implements Supplier {

    public final int index;
    public final backup_controller_sms controller;

    public BackupTaskSupplier(backup_controller_sms controller, int index) {
        this.index = index;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return backup_controller_sms.createStopRestoreDialog(this.controller);
            case 1:
                return backup_controller_sms.createLocationRationaleDialog(this.controller);
            case 2:
                return backup_controller_sms.createBackupErrorDialog(this.controller);
            default:
                // Any index outside 0 to 2, including a negative one, gets the details dialog.
                return backup_controller_sms.createBackupDetailsDialog(this.controller);
        }
    }
}
