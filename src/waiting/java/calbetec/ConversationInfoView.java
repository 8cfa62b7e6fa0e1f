package calbetec;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.dalrira.textmessages.smsapp.R;

/**
 * The view side of the conversation details screen, as ConversationInfoController (its one implementation) binds it:
 * the adapter's group-name clicks call {@link #showTheme_picker} with the thread id and the name clicks call
 * {@link #showName_dialog} with the current name (through CallbackDispatcher, which looks these public methods up by
 * name and JVM signature). Written from those callers.
 */
public interface ConversationInfoView {

    /** Opens the app's theme screen (ThemeAct) for the conversation [threadId]. */
    default void showTheme_picker(long threadId) {
        Activity activity = ((ConversationInfoController) this).getActivity();
        if (activity != null) {
            Intent intent = new Intent().setClassName(activity, "com.dalrira.textmessages.smsapp.Ui.ThemeAct.ThemeAct");
            activity.startActivity(intent.putExtra("threadId", threadId));
        }
    }

    /** Shows the rename dialog (the controller's pickerLazy, a text_input_dialog) with [name] in its input field. */
    default void showName_dialog(String name) {
        Dialog dialog = (Dialog) ((ConversationInfoController) this).pickerLazy.getValue();
        dialog.show();
        EditText input = dialog.findViewById(R.id.input);
        if (input != null) {
            input.setText(name);
            input.setSelection(input.length());
        }
    }
}
