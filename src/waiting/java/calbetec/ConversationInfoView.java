package calbetec;

import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.SlideHorizontalChangeHandler;

/**
 * The conversation info screen's view (written from ConversationInfoController, its only implementer): it renders the
 * ConversationInfoStateSms and is called back from the adapter's streams with showTheme_picker(threadId) (group name row:
 * push the theme picker for that thread) and showName_dialog(name) (name row: open the rename dialog with the current
 * name). The controller declares no bodies for them, so they are defaults acting on the implementing controller.
 */
public interface ConversationInfoView extends Renderer<ConversationInfoStateSms> {

    default void showTheme_picker(long threadId) {
        ConversationInfoController controller = (ConversationInfoController) this;
        controller.getRouter().pushController(RouterTransaction.with(new ThemePickerController(threadId))
                .pushChangeHandler(new SlideHorizontalChangeHandler())
                .popChangeHandler(new SlideHorizontalChangeHandler()));
    }

    default void showName_dialog(String name) {
        ConversationInfoController controller = (ConversationInfoController) this;
        TextInputDialog dialog = (TextInputDialog) controller.pickerLazy.getValue();
        dialog.getInputField().setText(name);
        dialog.show();
    }
}
