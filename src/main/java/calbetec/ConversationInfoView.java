/*
 * Both defaults cast this to ConversationInfoController and reach into its router or its dialog,
 * so they work only on that controller. showTheme_picker pushes a new ThemePickerController that
 * slides both in and out. showName_dialog fills the shared dialog's input before showing it.
 */
package calbetec;

import com.bluelinelabs.conductor.RouterTransaction;

/**
 * The conversation info screen's view (written from ConversationInfoController, its only implementer): it renders the
 * state (a raw Renderer: the controller's render takes Object, a ConversationInfoStateSms) and is called back from the
 * adapter's streams with showTheme_picker(id) (a recipient's theme row: push the colour picker for that recipient's
 * conversations) and showName_dialog(name) (the name row: open the rename dialog showing the current name). The
 * controller declares no bodies for them, so they are defaults acting on the implementing controller.
 */
@SuppressWarnings("rawtypes")
public interface ConversationInfoView extends Renderer {

    default void showTheme_picker(long recipientId) {
        ConversationInfoController controller = (ConversationInfoController) this;
        // Separate handler instances for push and pop give a horizontal slide on entering and on
        // going back.
        controller.getRouter().pushController(RouterTransaction.with(new ThemePickerController(recipientId))
                .pushChangeHandler(new SlideHorizontalChangeHandler())
                .popChangeHandler(new SlideHorizontalChangeHandler()));
    }

    default void showName_dialog(String name) {
        ConversationInfoController controller = (ConversationInfoController) this;
        // The dialog comes from a lazy, so it is built on first use and reused afterwards; the
        // text is set before show so the dialog opens with the current name.
        TextInputDialog dialog = (TextInputDialog) controller.pickerLazy.getValue();
        dialog.getInputField().setText(name);
        dialog.show();
    }
}
