/*
 * RxJava Action whose run delegates to ScheduledMessageRepositoryImpl.runPendingActions, so it can
 * be passed wherever an Action is expected.
 */
package calbetec;

import com.dalrira.textmessages.data.repository_sms.ScheduledMessageRepositoryImpl;

import io.reactivex.functions.Action;

public final class ScheduledMessageAction implements Action {
    @Override
    public final void run() {
        ScheduledMessageRepositoryImpl.runPendingActions();
    }
}
