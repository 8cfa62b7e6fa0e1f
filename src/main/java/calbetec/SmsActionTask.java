package calbetec;

import kotlin.jvm.functions.Function0;

import android.content.BroadcastReceiver;
import android.database.Cursor;

import com.dalrira.textmessages.data.extensions_sms.CursorExtensionsSmsKt;
import com.dalrira.textmessages.data.receiver_sms.BlockThreadReceiverSms;
import com.dalrira.textmessages.data.repository_sms.BackupRepositoryImplSms;
import com.dalrira.textmessages.domain.interactor_sms.InteractorSms;

import io.reactivex.functions.Action;

public final class SmsActionTask implements Action {
    // Selects which action runs on the target.
    public final int type;
    public final Object target;

    /**
     * The target is stored as given and only cast when run executes.
     */
    public SmsActionTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // The target must match the type: 0 a BackupRepositoryImplSms, 1 a PendingResult, 2 a
        // Cursor, and other values a Function0. A mismatch throws ClassCastException.
        switch (this.type) {
            case 0:
                BackupRepositoryImplSms.onActionComplete((BackupRepositoryImplSms) this.target);
                return;
            case 1:
                BlockThreadReceiverSms.finishPendingResult((BroadcastReceiver.PendingResult) this.target);
                return;
            case 2:
                CursorExtensionsSmsKt.closeCursor((Cursor) this.target);
                return;
            default:
                InteractorSms.invokeCallback((Function0) this.target);
                return;
        }
    }
}
