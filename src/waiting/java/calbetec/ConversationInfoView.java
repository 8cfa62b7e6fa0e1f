package calbetec;

import android.app.Activity;
import android.content.Intent;

import com.dalrira.textmessages.smsapp.Ui.ThemeAct.ThemeAct;

/**
 * The view side of the conversation details screen, as ConversationInfoController (its one implementation) binds it:
 * the adapter's group-name clicks call {@link #showTheme_picker} with the thread id and the name clicks call
 * {@link #showName_dialog} with the current name (through CallbackDispatcher, which looks these public methods up by
 * name and JVM signature). Written from those callers.
 */
public interface ConversationInfoView {

    /** Opens the app's theme screen for the conversation [threadId]. */
    default void showTheme_picker(long threadId) {
        Activity activity = ((ConversationInfoController) this).getActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, ThemeAct.class).putExtra("threadId", threadId));
        }
    }

    /** Shows the rename dialog (the controller's pickerLazy) with [name] in its input field. */
    default void showName_dialog(String name) {
        TextInputDialog dialog = (TextInputDialog) ((ConversationInfoController) this).pickerLazy.getValue();
        dialog.getInputField().setText(name);
        dialog.show();
    }
}
