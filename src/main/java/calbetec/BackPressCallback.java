package calbetec;

import android.app.Activity;
import android.util.Log;

import androidx.activity.OnBackPressedCallback;

/**
 * Back handling of the screens that take it over (kind 4 LanguageAct, 3 ConversationInfoAct, 6 ThemeAct): the
 * press is logged and the screen closes, as its back button does.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final Activity activity;
    public final int kind;

    public BackPressCallback(Activity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        Log.e("Message", "back_pressed_" + kind + "_" + activity.getClass().getSimpleName());
        activity.finish();
    }
}
