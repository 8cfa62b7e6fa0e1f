/*
 * Serves three controller callbacks with one Function1 class, where kind, fixed at construction,
 * selects the branch. invoke reads the controller's adapter, recipientSource, activity and
 * themeSubject directly. Only kind 1 uses the argument. Every branch returns Unit so the object
 * fits a Kotlin callback that expects a Unit result.
 */
package calbetec;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.smsapp.R;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The conversation info controller's own actions, chosen by kind (written from ConversationInfoController):
 * 0: the activity's theme changed: redraw the rows in it;
 * 1: block row (the conversation): open the blocking dialog to block it, or unblock it when blocked;
 * 2: delete row: ask for confirmation; confirming emits on the controller's themeSubject (the delete stream).
 */
public final class ControllerAction implements Function1<Object, Object> {
    public final ConversationInfoController controller;
    public final int kind;

    public ControllerAction(ConversationInfoController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                controller.adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            case 1: {
                // Kind 1 needs a Conversation argument; any other value throws ClassCastException.
                Conversation conversation = (Conversation) value;
                Activity activity = controller.getActivity();
                // Skipped when the controller has no activity, for example after it is detached.
                if (activity != null) {
                    // Passes the opposite of the blocked flag: true asks to block the
                    // conversation, false to unblock it.
                    controller.recipientSource.show(activity, Collections.singletonList(conversation.getId()),
                            !conversation.getBlocked());
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Activity activity = controller.getActivity();
                if (activity != null) {
                    // The message uses the plural form for one conversation; only the positive
                    // button emits, and cancel just closes the dialog.
                    new AlertDialog.Builder(activity)
                            .setTitle(R.string.dialog_delete_title)
                            .setMessage(activity.getResources().getQuantityString(R.plurals.main_delete_message, 1, 1))
                            .setPositiveButton(R.string.button_delete,
                                    (dialog, which) -> controller.themeSubject.onNext(Unit.INSTANCE))
                            .setNegativeButton(android.R.string.cancel, null)
                            .show();
                }
                return Unit.INSTANCE;
            }
            default:
                // A kind outside 0 to 2 throws instead of returning.
                throw new IllegalArgumentException("ControllerAction kind " + kind);
        }
    }
}
