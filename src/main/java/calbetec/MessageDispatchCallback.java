/*
 * Handler.Callback that forwards each message to one of three MainAct static handlers chosen by
 * kind: 0 goes to handleCreateMessage, 1 to handleCreateMessageNine, and any other value to
 * handleResumeMessage.
 */
package calbetec;

import android.os.Handler;
import android.os.Message;

import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;

public final class MessageDispatchCallback implements Handler.Callback {

    // selects which MainAct handler receives the message
    public final int kind;
    public final MainAct activity;

    public MessageDispatchCallback(MainAct mainact, int obj) {
        this.kind = obj;
        this.activity = mainact;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message msg) {
        // The handler's boolean is returned unchanged; under Handler.Callback, true stops the
        // Handler's own handleMessage from running.
        switch (this.kind) {
            case 0:
                return MainAct.handleCreateMessage(this.activity, msg);
            case 1:
                return MainAct.handleCreateMessageNine(this.activity, msg);
            default:
                return MainAct.handleResumeMessage(this.activity, msg);
        }
    }
}
