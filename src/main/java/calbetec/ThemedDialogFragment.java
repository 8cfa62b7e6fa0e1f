package calbetec;

import androidx.appcompat.app.AppCompatDialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * The theme from getTheme() is passed to the AppCompatDialog built in onCreateDialog. The style flags
 * are applied in setupDialog.
 */
public class ThemedDialogFragment extends DialogFragment {

    public ThemedDialogFragment() {
    }

    public ThemedDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AppCompatDialog(getContext(), getTheme());
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        // Only AppCompatDialog gets this handling. Any other Dialog goes to the DialogFragment
        // default.
        if (dialog instanceof AppCompatDialog) {
            AppCompatDialog createdDialog = (AppCompatDialog) dialog;
            switch (style) {
                // NO_INPUT falls through on purpose, so the window ignores touch and focus and
                // also drops its title. NO_FRAME only drops the title.
                case STYLE_NO_INPUT:
                    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    // fall through
                case STYLE_NO_FRAME:
                case STYLE_NO_TITLE:
                    createdDialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            }
        } else {
            super.setupDialog(dialog, style);
        }
    }
}
