/*
 * Runnable that carries one of several deferred UI actions, chosen by classId and applied to
 * target, so one class can be posted to a Handler for each. The dialog and fragment cases make one
 * call each. The permission case reposts itself on the activity's handler until overlay permission
 * is granted. The splash case picks the screen that follows the splash and then finishes it.
 */
package calbetec;

import androidx.core.content.ContextCompat;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsConstantSms;
import com.dalrira.textmessages.smsapp.Ui.Language.LanguageAct;
import com.dalrira.textmessages.smsapp.Ui.MyApplication;
import com.dalrira.textmessages.smsapp.Ui.PermissionAct;
import com.dalrira.textmessages.smsapp.Ui.SplashAct;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;
import com.dalrira.textmessages.smsapp.function.Purchase_Funaction.PurchaseActivity;

import java.util.ArrayDeque;
import java.util.Date;
import java.util.WeakHashMap;

public final class RunnableDispatcher implements Runnable {
    /**
     * Selects the branch in run; only 4, 8, 12 and 15 do anything, and any other value makes run a
     * no-op.
     */
    public final int classId;
    /**
     * Object the selected branch casts and acts on; its type must match classId, otherwise run
     * throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void run() {
        long j = 0;
        switch (this.classId) {
            case 4:
                androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) this.target;
                // Dismiss is forwarded only while the fragment still holds a dialog; with none the
                // call is skipped.
                if (dialog.getDialog() != null) dialog.onDismiss(dialog.getDialog());
                return;
            case 8:
                ((androidx.fragment.app.FragmentManager) this.target).executePendingTransactions();
                return;
            case 12:
                // Polling step: while overlay permission is missing the runnable reposts itself,
                // so it runs every retryDelayMillis until the user grants it.
                if (Settings.canDrawOverlays((PermissionAct) this.target)) {
                    ((PermissionAct) this.target).mainHandler.removeCallbacks(this);
                    Log.e("Message", "overlay_permission_granted");
                    FirebaseAnalytics analytics = MyApplication.firebaseAnalytics;
                    analytics.logEvent("overlay_permission_granted", new Bundle());
                    Log.e("Message", "permissionAct_overlay_granted");
                    FirebaseAnalytics analytics2 = MyApplication.firebaseAnalytics;
                    analytics2.logEvent("permissionAct_overlay_granted", new Bundle());
                    // First install goes to language selection, otherwise straight to the main
                    // screen; the permission screen itself is not finished here.
                    if (MyApplication.Companion.getPrimaryStore().isFirstInstall()) {
                        Log.e("MessageLanguageAct", "LanguageAct22");
                        ((PermissionAct) this.target).startActivity(new Intent((PermissionAct) this.target, LanguageAct.class));
                        return;
                    }
                    ((PermissionAct) this.target).startActivity(new Intent((PermissionAct) this.target, MainAct.class));
                    return;
                }
                ((PermissionAct) this.target).mainHandler.postDelayed(this, ((PermissionAct) this.target).retryDelayMillis);
                return;
            case 15:
                // A forced update blocks all navigation: the update dialog is shown if it exists
                // and is not already showing, and the splash stays open.
                if ("yes".equals(AdsConstantSms.updatenow)) {
                    if (((SplashAct) this.target).remoteConfig != null && ((SplashAct) this.target).remoteConfig.getAppUpdateDialog() != null && !((SplashAct) this.target).remoteConfig.getAppUpdateDialog().isShowing()) {
                        ((SplashAct) this.target).remoteConfig.getAppUpdateDialog().show();
                        return;
                    }
                    return;
                }
                SplashAct splashAct = (SplashAct) this.target;
                boolean z5 = SplashAct.isPaused;
                // Launch counter, treated as 1 when absent.
                int i10 = splashAct.getSharedPreferences("app_open_prefs", 0).getInt("open_count", 1);
                SplashAct.defaultFlag = Boolean.TRUE;
                boolean z6 = splashAct.getSharedPreferences(splashAct.prefGrantKey, 0).getBoolean("notiGrant", false);
                MyApplication myApplication = MyApplication.Companion.getInstance();
                // Non-premium users see the purchase screen on the third, sixth and ninth launch;
                // for example open_count 6 sends them to PurchaseActivity and finishes the splash
                // at once, skipping the permission checks.
                if (!PremiumManager.getInstance().isPremium() && (i10 == 3 || i10 == 6 || i10 == 9)) {
                    splashAct.startActivity(new Intent(splashAct, PurchaseActivity.class).putExtra("isFromSplash", true));
                    splashAct.finish();
                    return;
                } else if (Settings.canDrawOverlays(splashAct) && ContextCompat.checkSelfPermission(splashAct, "android.permission.READ_PHONE_STATE") == 0) {
                    // On Android 13 and later a missing notiGrant flag still routes through the
                    // permission screen.
                    if (!z6 && Build.VERSION.SDK_INT >= 33) {
                        splashAct.startActivity(new Intent(splashAct, PermissionAct.class));
                    } else if (MyApplication.Companion.getPrimaryStore().isFirstInstall()) {
                        splashAct.startActivity(new Intent(splashAct, LanguageAct.class).putExtra("isfromsplashssscccc", true));
                    } else {
                        splashAct.startActivity(new Intent(splashAct, MainAct.class));
                        // Records that the main screen was opened by saving the flag under run in
                        // the rating preferences.
                        MainAct.switchState_main = true;
                        SharedPreferences.Editor edit = splashAct.ratePrefs.edit();
                        edit.putBoolean("run", MainAct.switchState_main);
                        edit.apply();
                        edit.commit();
                    }
                } else if (!MyApplication.Companion.getPrimaryStore().prefs.getBoolean("2_TIME_PERMISSION_DENY", true)) {
                    if (MyApplication.Companion.getPrimaryStore().isFirstInstall()) {
                        splashAct.startActivity(new Intent(splashAct, LanguageAct.class).putExtra("isfromsplashssscccc", true));
                    } else {
                        splashAct.startActivity(new Intent(splashAct, MainAct.class));
                    }
                } else if (Settings.canDrawOverlays(splashAct) && ContextCompat.checkSelfPermission(splashAct, "android.permission.READ_PHONE_STATE") == 0) {
                    splashAct.startActivity(new Intent(splashAct, MainAct.class));
                } else if (PremiumManager.getInstance().isPremium()) {
                    if (MyApplication.Companion.getPrimaryStore().isFirstInstall()) {
                        splashAct.startActivity(new Intent(splashAct, LanguageAct.class).putExtra("isfromsplashssscccc", true));
                    } else {
                        splashAct.startActivity(new Intent(splashAct, MainAct.class));
                    }
                } else {
                    // Everyone else is sent to request permissions.
                    splashAct.startActivity(new Intent(splashAct, PermissionAct.class));
                }
                // Every navigation branch that reaches here closes the splash so going back does
                // not return to it.
                splashAct.finish();
                return;
        }
    }

    /**
     * classId must be one of the values handled in run for the instance to act.
     */
    public RunnableDispatcher(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }
}
