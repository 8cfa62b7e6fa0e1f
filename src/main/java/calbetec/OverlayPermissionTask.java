/*
 * Deferred work on a settings controller, chosen by the action code. Action 0 shows a short toast
 * pairing the app name with the overlay-permission request text. Every other code refreshes the
 * controller's preferences layout through ViewUtils2.update.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.function.Settings_Funaction.SettingsAct;

public final class OverlayPermissionTask implements Runnable {
    /**
     * Zero selects the toast; any other value, negative included, selects the layout refresh.
     */
    public final int action;
    public final SettingsController2 settingsFragment;

    public OverlayPermissionTask(SettingsController2 settingsController2, int i) {
        this.action = i;
        this.settingsFragment = settingsController2;
    }

    @Override
    public final void run() {
        SettingsController2 settingsController2 = this.settingsFragment;
        switch (this.action) {
            case 0:
                SettingsAct settingsAct = SettingsAct.current;
                SettingsAct currentActivity = SettingsAct.current;
                Resources resources = settingsController2.getResources();
                // Throws if the controller supplies no Resources or no activity, so the task must
                // run while both are available.
                Intrinsics.checkNotNull(resources);
                String string = resources.getString(R.string.app_name);
                Context activity = settingsController2.getActivity();
                Intrinsics.checkNotNull(activity);
                // Duration 0 is Toast.LENGTH_SHORT, and the toast uses SettingsAct.current as its
                // context, not the controller's activity.
                Toast.makeText(currentActivity, string + " : " + activity.getString(R.string.please_allow_overlay_), 0).show();
                return;
            default:
                LinearLayout linearLayout = settingsController2.preferencesLayout;
                if (linearLayout != null) {
                    ViewUtils2.update(linearLayout);
                    return;
                } else {
                    // A layout not yet assigned throws UninitializedPropertyAccessException naming
                    // lout_preferences.
                    Intrinsics.throwUninitializedPropertyAccessException("lout_preferences");
                    throw null;
                }
        }
    }
}
