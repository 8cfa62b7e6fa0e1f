/*
 * Defers one of two tasks behind a Callable whose three untyped slots are read according to the
 * action code.
 */
package calbetec;

import com.dalrira.textmessages.data.blocking_sms.CalllockerBlockingClientSms;

import java.util.concurrent.Callable;

public final class SmsTaskCallable implements Callable {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    public SmsTaskCallable(Object obj, Object obj2, Object obj3, int i) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object call() {
        Object obj = this.first;
        switch (this.action) {
            case 0:
                // Code 0 needs a blocking client and two Strings, which are passed to query in
                // that order.
                CalllockerBlockingClientSms calllockerBlockingClientSms = (CalllockerBlockingClientSms) obj;
                return CalllockerBlockingClientSms.query(calllockerBlockingClientSms, (String) this.second, (String) this.third);
            default:
                // Any other code needs a ScheduledExecutorWrapper, a Callable and a ResolverStore,
                // which go into TaskRunnable6 with code 17 and are submitted; a wrong slot type
                // throws ClassCastException.
                ScheduledExecutorWrapper executorWrapper = (ScheduledExecutorWrapper) obj;
                return executorWrapper.delegate.submit(new TaskRunnable6(17, (Callable) this.second, (ResolverStore) this.third));
        }
    }
}
