/*
 * One Function0 serves several unrelated lazy values by kind. owner is cast to the type that kind
 * expects, so a mismatched owner throws ClassCastException, and an unknown kind throws
 * IllegalArgumentException. Kinds 19 and 26 return an object; kind 21 acts and returns Unit.
 */
package calbetec;

import android.app.Activity;
import android.widget.Toast;

import com.dalrira.textmessages.smsapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lazy initialisers and completion callbacks of the conversation screens, chosen by kind:
 * 19: conversation info's rename dialog (its input goes to the controller's name subject, which renames the thread);
 * 26: the rename dialog's input field;
 * 21: the gallery's "save" finished: tells the user the picture was saved.
 */
public final class SwitchedSupplier implements Function0 {

    public final Object owner;
    public final int kind;

    public SwitchedSupplier(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 19: {
                ConversationInfoController controller = (ConversationInfoController) owner;
                Activity activity = controller.getActivity();
                // The dialog's callback only forwards the entered name to the controller's
                // dismissSubject.
                return new TextInputDialog(activity, activity.getString(R.string.info_name), name -> {
                    controller.dismissSubject.onNext(name);
                    return Unit.INSTANCE;
                });
            }
            case 26:
                // Here owner is the dialog itself, and the field is looked up in its contentView
                // by R.id.input.
                return ((TextInputDialog) owner).contentView.findViewById(R.id.input);
            case 21: {
                MessagePartViewModel viewModel = (MessagePartViewModel) owner;
                // The toast uses the view model's application as its context, so it needs no
                // activity.
                Toast.makeText(viewModel.application, R.string.gallery_toast_saved, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("SwitchedSupplier kind " + kind);
        }
    }
}
