/*
 * Chooses one of ChatAct's dialogs by kind when the click happens, not at construction, and
 * dismisses it if it exists. A dialog created or replaced after this listener was made is
 * therefore still the one closed.
 */
package calbetec;

import android.app.Dialog;
import android.view.View;

import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;

/**
 * Click listener of ChatAct's dialogs, selected by kind. Missing from the first commit; written from
 * its caller MessageActionHandler (kind 5: the cancel of the delete dialog). Kind 5 dismisses the
 * delete dialog; the other kinds dismiss the dialog of the same role that ActionListener serves
 * (0 and 1 the permission dialog, 2 and 3 the first media dialog, any other the media settings one).
 */
public final class ChatActClickListener implements View.OnClickListener {
    public final ChatAct act;
    public final int kind;

    public ChatActClickListener(ChatAct act, int kind) {
        this.act = act;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog;
        switch (kind) {
            case 0:
            case 1:
                dialog = act.permissionDialog;
                break;
            case 2:
            case 3:
                dialog = act.mediaFirstDialog;
                break;
            case 5:
                dialog = act.getDeleteDialog();
                break;
            default:
                // Kind 4, anything above 5 and negative kinds all land here.
                dialog = act.mediaSettingsDialog;
                break;
        }
        // A null dialog means nothing is there to close, and the click does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
