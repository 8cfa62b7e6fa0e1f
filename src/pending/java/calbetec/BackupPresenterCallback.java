/*
 * Adapts the backup presenter's static handlers to the one-argument UnaryFunction interface, so
 * each callback is an instance holding the presenter and a dispatch id. invoke hands the presenter
 * and the incoming value to exactly one handler. Ids 0 to 15 each have their own case, and every
 * other id, negatives included, goes to handleEvent16.
 */
package calbetec;

import android.net.Uri;

import com.dalrira.textmessages.domain.repository_sms.BackupRepositorySms;
import com.dalrira.textmessages.smsapp.function.Backup_Funaction.backup_presenter_sms;

// Forwards the emitted value to one of the presenter's callbacks, chosen by dispatchId.
public final class BackupPresenterCallback implements UnaryFunction {
    /**
     * Set at construction and never changed, so one instance always calls the same handler.
     */
    public final int dispatchId;
    public final backup_presenter_sms presenter;

    public BackupPresenterCallback(backup_presenter_sms presenter, int dispatchId) {
        this.dispatchId = dispatchId;
        this.presenter = presenter;
    }

    @Override // calbetec.UnaryFunction
    public final Object invoke(Object value) {
        // Ids 2, 10 and 11 cast the value to Uri, 12 casts it to Boolean, and 13 and 14 cast it to
        // BackupRepositorySms.Progress. A value of another type throws ClassCastException at the
        // cast, while null passes it. The other ids forward the raw Object unchanged.
        switch (this.dispatchId) {
            case 0:
                return backup_presenter_sms.handleEvent0(this.presenter, value);
            case 1:
                return backup_presenter_sms.handleEvent1(this.presenter, value);
            case 2:
                return backup_presenter_sms.handleUri2(this.presenter, (Uri) value);
            case 3:
                return backup_presenter_sms.handleEvent3(this.presenter, value);
            case 4:
                return backup_presenter_sms.handleEvent4(this.presenter, value);
            case 5:
                return backup_presenter_sms.handleEvent5(this.presenter, value);
            case 6:
                return backup_presenter_sms.handleEvent6(this.presenter, value);
            case 7:
                return backup_presenter_sms.handleEvent7(this.presenter, value);
            case 8:
                return backup_presenter_sms.handleEvent8(this.presenter, value);
            case 9:
                return backup_presenter_sms.handleEvent9(this.presenter, value);
            case 10:
                return backup_presenter_sms.handleUri10(this.presenter, (Uri) value);
            case 11:
                return backup_presenter_sms.handleUri11(this.presenter, (Uri) value);
            case 12:
                return backup_presenter_sms.handleFlag12(this.presenter, (Boolean) value);
            case 13:
                return backup_presenter_sms.handleProgress13(this.presenter, (BackupRepositorySms.Progress) value);
            case 14:
                return backup_presenter_sms.handleProgress14(this.presenter, (BackupRepositorySms.Progress) value);
            case 15:
                return backup_presenter_sms.handleEvent15(this.presenter, value);
            default:
                return backup_presenter_sms.handleEvent16(this.presenter, value);
        }
    }
}
