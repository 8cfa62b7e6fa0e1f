/*
 * Callable that runs one of two static checks on an SMS object when submitted to an executor. Kind
 * 0 returns shouldAnswer's result, and any other kind returns shouldAnswerKind's result.
 */
package calbetec;

import com.dalrira.textmessages.data.blocking_sms.ShouldIAnswerBlockingClientSms;

import java.util.concurrent.Callable;

public final class BlockingSmsCallable implements Callable {
    public final int kind;
    public final ShouldIAnswerBlockingClientSms sms;

    public BlockingSmsCallable(ShouldIAnswerBlockingClientSms shouldIAnswerBlockingClientSms, int i) {
        this.kind = i;
        this.sms = shouldIAnswerBlockingClientSms;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return ShouldIAnswerBlockingClientSms.shouldAnswer(this.sms);
            default:
                return ShouldIAnswerBlockingClientSms.shouldAnswerKind(this.sms);
        }
    }
}
