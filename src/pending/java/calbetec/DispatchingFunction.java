/*
 * RxJava Function that routes each value to one of three static helpers, chosen by kind and called
 * with the stored argument and the incoming value. Kind 0 goes to RestoreBackupService.applyMapper
 * and kind 1 to SendScheduledMessageSms.applyMapper.
 */
package calbetec;

import com.dalrira.textmessages.domain.interactor_sms.SendScheduledMessageSms;
import com.dalrira.textmessages.smsapp.function.Backup_Funaction.RestoreBackupService;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.main_viewModel_sms;

import io.reactivex.functions.Function;

public final class DispatchingFunction implements Function {
    public final Function1 argument;

    public final int kind;

    public DispatchingFunction(int kind, Function1 argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object param) {
        switch (kind) {
            case 0:
                return RestoreBackupService.applyMapper(argument, param);
            case 1:
                return SendScheduledMessageSms.applyMapper(argument, param);
            // Any kind other than 0 or 1, such as 2, falls through to castToList.
            default:
                return main_viewModel_sms.castToList(argument, param);
        }
    }
}
