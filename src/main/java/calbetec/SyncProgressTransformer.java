/*
 * Wraps a sync progress value as a Kotlin one-argument function that puts it into a state object.
 * Kind 0 treats the argument as main_state_sms and delegates to
 * MainViewModelSteps.withSyncProgress. Any other kind treats the argument as SmsSettingsState and
 * returns a copy that carries this progress.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import com.dalrira.textmessages.domain.repository_sms.SyncRepositorySms;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.main_state_sms;
import calbetec.MainViewModelSteps;

public final class SyncProgressTransformer implements Function1 {

    public final int kind;

    public final SyncRepositorySms.SyncProgress progress;

    public SyncProgressTransformer(SyncRepositorySms.SyncProgress syncProgress, int kind) {
        this.kind = kind;
        this.progress = syncProgress;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MainViewModelSteps.withSyncProgress(this.progress, (main_state_sms) obj);
            default:
                SmsSettingsState smsSettingsState = (SmsSettingsState) obj;
                Intrinsics.checkNotNullParameter(smsSettingsState, "$this$newState");
                SyncRepositorySms.SyncProgress progress = this.progress;
                // Only this branch rejects a null progress; kind 0 passes it on unchecked.
                Intrinsics.checkNotNull(progress);
                return SmsSettingsState.copy(smsSettingsState, false, 0, null, false, null, false, 0, 0, false, null, 0, 0, progress, false, null, null, false, false, null, false, false, false, 33546239);
        }
    }
}
