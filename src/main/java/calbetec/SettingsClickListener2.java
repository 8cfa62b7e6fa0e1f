/*
 * Handles clicks on settings rows, each of which calls a SettingsController2 to open screens or
 * dialogs, toggle the auto-colour SMS preference, sync messages, share the app, or open the store
 * page, the privacy page or the language screen. The caller ID row first checks the phone-state
 * permission and then the overlay permission. The controller's activity, context, handler and
 * presenter are shared by every case.
 */
package calbetec;

import androidx.core.content.ContextCompat;
import com.f2prateek.rx.preferences2.Preference;
import androidx.core.app.ActivityCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.Ui.Language.LanguageAct;
import com.dalrira.textmessages.smsapp.Ui.MyApplication;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;
import com.dalrira.textmessages.smsapp.function.Settings_Funaction.SettingsAct;
import com.syledor.callerid.extensions.ActivityKt;

/* One listener class serves several settings rows; actionId selects the row's action. */
public final class SettingsClickListener2 implements View.OnClickListener {
    /**
     * Ids 0 to 10 have their own case, and any other id shows the night-mode dialog.
     */
    public final int actionId;
    public final SettingsController2 controller;

    public SettingsClickListener2(SettingsController2 settingsController2, int i) {
        this.actionId = i;
        this.controller = settingsController2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Unit is passed as the argument to syncMessages and to nightModeIntents.
        final Unit unit = Unit.INSTANCE;
        final SettingsController2 controller = this.controller;
        switch (this.actionId) {
            case 0:
                controller.openTertiaryScreen();
                return;
            case 1:
                Activity activity = controller.getActivity();
                // Intrinsics.checkNotNull throws NullPointerException when the controller returns
                // no activity, so these rows need the controller to be attached to an activity.
                Intrinsics.checkNotNull(activity);
                controller.textSizeSetting.show(activity);
                return;
            case 2:
                Activity activity2 = controller.getActivity();
                Intrinsics.checkNotNull(activity2);
                // A result of 0 is PackageManager.PERMISSION_GRANTED.
                if (ContextCompat.checkSelfPermission(activity2, "android.permission.READ_PHONE_STATE") == 0) {
                    Activity activity3 = controller.getActivity();
                    Intrinsics.checkNotNull(activity3);
                    if (Settings.canDrawOverlays(activity3)) {
                        SettingsAct settingsAct = SettingsAct.current;
                        // The caller ID settings open only while the static SettingsAct.current is
                        // not finishing, and otherwise the click does nothing.
                        if (SettingsAct.current.isFinishing()) {
                            return;
                        }
                        Activity activity4 = controller.getActivity();
                        Intrinsics.checkNotNull(activity4);
                        ActivityKt.openCallerIDSetting(activity4);
                        return;
                    }
                    Log.e("Message", "overlay_per_requested_setAct");
                    FirebaseAnalytics firebaseAnalytics = MyApplication.firebaseAnalytics;
                    Intrinsics.checkNotNull(firebaseAnalytics);
                    firebaseAnalytics.logEvent("overlay_per_requested_setAct", new Bundle());
                    // After 500 ms on the main looper an OverlayPermissionTask runs, the system
                    // overlay-permission screen for this package opens, and the controller's
                    // refreshTask is posted.
                    new Handler(Looper.getMainLooper()).postDelayed(new OverlayPermissionTask(controller, 0), 500L);
                    SettingsAct settingsAct2 = SettingsAct.current;
                    controller.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + SettingsAct.current.getPackageName())));
                    controller.handler.post(controller.refreshTask);
                    return;
                }
                Log.e("Message", "phone_per_requested_setAct");
                FirebaseAnalytics firebaseAnalytics2 = MyApplication.firebaseAnalytics;
                // The analytics event is skipped when no FirebaseAnalytics instance exists.
                if (firebaseAnalytics2 != null) {
                    Utils2.logEvent(firebaseAnalytics2, "phone_per_requested_setAct");
                }
                Activity activity5 = controller.getActivity();
                Intrinsics.checkNotNull(activity5);
                ActivityCompat.shouldShowRequestPermissionRationale(activity5, "android.permission.READ_PHONE_STATE");
                Activity activity6 = controller.getActivity();
                Intrinsics.checkNotNull(activity6);
                String[] strArr = controller.requiredPermissions;
                if (strArr != null) {
                    // Requests the controller's permission set with request code 1, and throws
                    // UninitializedPropertyAccessException for "version33" if that array was never
                    // assigned.
                    ActivityCompat.requestPermissions(activity6, strArr, 1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("version33");
                    throw null;
                }
            case 3:
                controller.openSecondaryScreen();
                return;
            case 4:
                Preference autoColorSms = controller.presenter.preferences.getAutoColorSms();
                // Reads the stored flag, negates it and writes it back, so each click flips the
                // auto-colour setting.
                Boolean toggled = !(Boolean) ((Preference) controller.presenter.preferences.getAutoColorSms()).get();
                ((Preference) autoColorSms).set(toggled);
                return;
            case 5:
                controller.presenter.syncMessages.execute(unit, () -> unit);
                return;
            case 6:
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // The shared text carries a Play Store link built from this app's package name.
                intent.putExtra("android.intent.extra.TEXT", "Manage Your All Messages With best Features.\n\nhttps://play.google.com/store/apps/details?id=" + controller.context.getPackageName() + "\n\n");
                Context context = controller.context;
                intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name1));
                controller.startActivity(Intent.createChooser(intent, context.getString(R.string.share_via)));
                return;
            case 7:
                try {
                    Context context2 = controller.context;
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context2.getPackageName()));
                    // A toast appears when no app can handle the store link, and a different toast
                    // appears if launching throws.
                    if (intent2.resolveActivity(context2.getPackageManager()) != null) {
                        controller.startActivity(intent2);
                        return;
                    } else {
                        Toast.makeText(context2, R.string.no_browser_or_play_store_found, 0).show();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(controller.context, R.string.unable_to_open_link, 0).show();
                    return;
                }
            case 8:
                controller.nightModeIntents.onNext(unit);
                return;
            case 9:
                // The static MainAct.is_Lang_main flag is set before the language screen starts.
                MainAct.is_Lang_main = true;
                Context context3 = controller.context;
                controller.startActivity(new Intent(context3, (Class<?>) LanguageAct.class));
                return;
            case 10:
                // A missing handler and a SecurityException each show a different toast.
                try {
                    controller.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy-policy.example/home")));
                    return;
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(controller.context, R.string.no_browser_or_play_store_found, 0).show();
                    return;
                } catch (SecurityException unused2) {
                    Toast.makeText(controller.context, R.string.unable_to_open_link, 0).show();
                    return;
                }
            default:
                Activity activity7 = controller.getActivity();
                Intrinsics.checkNotNull(activity7);
                controller.nightModeSetting.show(activity7);
                return;
        }
    }
}
