/*
 * Registered already enabled, it handles every back press for its activity. It logs the kind and
 * activity class, lets kind 3 pop a pushed controller, and clears kind 4's pending language.
 * Otherwise, and after those steps, it finishes the activity.
 */
package calbetec;

import android.app.Activity;
import android.util.Log;

import androidx.activity.OnBackPressedCallback;

import com.bluelinelabs.conductor.Router;
import com.dalrira.textmessages.smsapp.Ui.Language.LanguageAct;
import com.dalrira.textmessages.smsapp.function.Conversation_info_Funation.ConversationInfoAct;

/**
 * Back handling of the screens that take it over: kind 3 ConversationInfoAct first pops the controller shown above
 * its root (Conductor leaves back to the host), kind 4 LanguageAct (dropping a language tapped but not confirmed)
 * and kind 6 ThemeAct close, as their back buttons do.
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
        // For kind 3 the activity must be a ConversationInfoAct, or the cast throws
        // ClassCastException. The router pops only when more than the root is on its stack, so
        // with one controller back closes the screen.
        if (kind == 3) {
            Router router = ((ConversationInfoAct) activity).getConductorRouter();
            if (router.getBackstackSize() > 1 && router.handleBack()) {
                return;
            }
        } else if (kind == 4) {
            // leaving the language screen drops a language tapped but not confirmed
            LanguageAct.selectedLanguageCode = null;
            LanguageAct.selectedLanguageName = null;
        }
        activity.finish();
    }
}
