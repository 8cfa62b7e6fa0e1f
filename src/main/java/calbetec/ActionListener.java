/*
 * Runs one of six click actions on a ChatAct, chosen by the index given at construction. Indexes 0
 * and 2 only dismiss permissionDialog or mediaFirstDialog. Index 1 dismisses permissionDialog,
 * raises ignoreAdOnResume, logs an analytics event and opens this app's system details settings
 * for a result. Index 3 logs an event and calls requestMediaPermission. Index 4 pushes Unit into
 * actionSubject, and any other index dismisses mediaSettingsDialog. All state is read from or
 * written to the ChatAct; the listener holds only the index and that reference.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalrira.textmessages.smsapp.Ui.MyApplication;
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;

public final class ActionListener implements View.OnClickListener {
    /**
     * Fixed for the listener's life. Values 0 to 4 have their own branches, and every other value,
     * negative ones included, takes the default branch.
     */
    public final int index;
    public final ChatAct act;

    public ActionListener(ChatAct chatAct, int i) {
        this.index = i;
        this.act = chatAct;
    }

    @Override
    public final void onClick(View view) {
        ChatAct act = this.act;
        switch (this.index) {
            case 0:
                Dialog trialEndingHandler = act.permissionDialog;
                // A dialog may not exist yet when the click arrives; a null reference makes the
                // click do nothing.
                if (trialEndingHandler != null) {
                    trialEndingHandler.dismiss();
                    return;
                }
                return;
            case 1:
                Dialog phoneNumber = act.permissionDialog;
                if (phoneNumber != null) {
                    phoneNumber.dismiss();
                }
                // Raised on the activity before the settings screen starts; this listener never
                // lowers it again.
                act.ignoreAdOnResume = true;
                Log.e("Message", "media_setting_dia_btn_click");
                FirebaseAnalytics firebaseAnalytics = MyApplication.firebaseAnalytics;
                // Throws NullPointerException if MyApplication has not set firebaseAnalytics, and
                // then the settings screen is never opened.
                Intrinsics.checkNotNull(firebaseAnalytics);
                firebaseAnalytics.logEvent("media_setting_dia_btn_click", new Bundle());
                // The "package:" URI with this app's own package name tells the details settings
                // action which app to show; the result comes back to act under
                // mediaSettingsRequestCode.
                Uri parse = Uri.fromParts("package", act.getPackageName(), null);
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(parse);
                act.startActivityForResult(intent, act.mediaSettingsRequestCode);
                return;
            case 2:
                Dialog trialEndingHandler2 = act.mediaFirstDialog;
                if (trialEndingHandler2 != null) {
                    trialEndingHandler2.dismiss();
                    return;
                }
                return;
            case 3:
                Dialog chatAct2 = act.mediaFirstDialog;
                if (chatAct2 != null) {
                    chatAct2.dismiss();
                }
                Log.e("Message", "media_required_dia_allow_click");
                FirebaseAnalytics firebaseAnalytics2 = MyApplication.firebaseAnalytics;
                Intrinsics.checkNotNull(firebaseAnalytics2);
                firebaseAnalytics2.logEvent("media_required_dia_allow_click", new Bundle());
                // Unlike index 1, this branch leaves ignoreAdOnResume unchanged and goes to
                // requestMediaPermission rather than to the settings screen.
                act.requestMediaPermission();
                return;
            case 4:
                Unit unit2 = Unit.INSTANCE;
                // Each click emits the same Unit, so subscribers get one event per click with
                // no payload.
                act.actionSubject.onNext(unit2);
                return;
            default:
                Dialog trialEndingHandler3 = act.mediaSettingsDialog;
                if (trialEndingHandler3 != null) {
                    trialEndingHandler3.dismiss();
                    return;
                }
                return;
        }
    }
}
