/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. An integer type code, fixed at construction,
 * picks which static accept helper receives the function and each emitted value. Codes 0 through 4
 * each map to one named helper. Any other code falls through to
 * MainViewModelSteps.acceptStepNinetyTwo.
 */
package calbetec;

import kotlin.jvm.functions.Function1;

import com.dalrira.textmessages.domain.interactor_sms.InteractorSms;
import com.dalrira.textmessages.domain.interactor_sms.PerformRestoreSms;
import com.dalrira.textmessages.domain.interactor_sms.ReceiveMmsSms;
import com.dalrira.textmessages.domain.interactor_sms.RetrySendingSms;
import com.dalrira.textmessages.smsapp.function.Backup_Funaction.RestoreBackupService;
import calbetec.MainViewModelSteps;

import io.reactivex.functions.Consumer;

public final class ConsumerDispatcher implements Consumer {
    /**
     * Read on every accept call to choose the helper; it never changes after construction.
     */
    public final int type;
    public final Function1 function;

    public ConsumerDispatcher(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // Example: type 3 sends the value to RestoreBackupService.acceptRestoreBackup, while type
        // 7 or -1 reaches the default branch.
        switch (this.type) {
            case 0:
                InteractorSms.acceptInteraction(this.function, obj);
                return;
            case 1:
                PerformRestoreSms.acceptRestore(this.function, obj);
                return;
            case 2:
                ReceiveMmsSms.acceptReceive(this.function, obj);
                return;
            case 3:
                RestoreBackupService.acceptRestoreBackup(this.function, obj);
                return;
            case 4:
                RetrySendingSms.acceptRetry(this.function, obj);
                return;
            default:
                MainViewModelSteps.acceptStepNinetyTwo(this.function, obj);
                return;
        }
    }
}
