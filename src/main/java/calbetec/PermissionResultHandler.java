/*
 * Receives results from three permission flows of PermissionAct and decides what happens next.
 * Index 0 handles the return from the overlay settings screen, index 1 the notification permission
 * request and any other index the READ_PHONE_STATE request. Indexes other than 0 unbox the result
 * as Boolean. Each outcome is logged and sent to Firebase Analytics, and flags in
 * SharedPreferences record grants and which custom dialogs have appeared. The handler then calls
 * back into PermissionAct to request the next permission, show a dialog or open the next screen.
 */
package calbetec;

import androidx.activity.result.ActivityResultCallback;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.Ui.MyApplication;
import com.dalrira.textmessages.smsapp.Ui.PermissionAct;

public final class PermissionResultHandler implements ActivityResultCallback<Object> {
    public final int index;
    /**
     * Every branch reads its preferences and dialogs from this activity and calls its navigation
     * methods.
     */
    public final PermissionAct activity;

    public PermissionResultHandler(PermissionAct activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        PermissionAct act = this.activity;
        switch (this.index) {
            case 0: {
                // Overlay permission screen result
                int uiMode = PermissionAct.DEFAULT_UI_MODE;
                // The settings screen returns no grant flag, so the permission is re-read from
                // Settings. If it is still missing, nothing is stored and no further step runs.
                if (Settings.canDrawOverlays(act)) {
                    SharedPreferences sharedPreferences = act.getSharedPreferences("messenger", 0);
                    sharedPreferences.edit().putBoolean("SCREEN_OVERLAY_PERMISSION_GRANTED", true).apply();
                    ((ConsentViewModel) act.getViewModel()).refreshPermissions(act);
                }
                return;
            }
            case 1: {
                // Notification permission result
                boolean granted = (Boolean) result;
                int uiMode = PermissionAct.DEFAULT_UI_MODE;
                new Bundle().putBoolean("granted", granted);
                // Cleared before branching, so it is false after either outcome.
                act.notificationRequested = false;
                String grantPrefs = act.prefNameGrantNoti;
                if (granted) {
                    Log.e("Message", "noti_permission_granted");
                    FirebaseAnalytics analytics = MyApplication.firebaseAnalytics;
                    analytics.logEvent("noti_permission_granted", new Bundle());
                    // Stores notiGrant in the file named by prefNameGrantNoti, then resumes the
                    // permission sequence.
                    act.getSharedPreferences(grantPrefs, 0).edit().putBoolean("notiGrant", true).apply();
                    act.requestPermissionsInOrder();
                } else {
                    Log.e("Message", "noti_permission_denied");
                    FirebaseAnalytics analytics = MyApplication.firebaseAnalytics;
                    analytics.logEvent("noti_permission_denied", new Bundle());
                    // True after a denial where the system still allows asking again. Only the
                    // first such denial, according to isCustomDialogFirstShown, leads to the phone
                    // request or the custom dialog; later ones go straight to
                    // checkPermissionsAndProceed.
                    if (act.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                        Log.e("Message", "noti_required_dailog_show");
                        FirebaseAnalytics rationaleAnalytics = MyApplication.firebaseAnalytics;
                        rationaleAnalytics.logEvent("noti_required_dailog_show", new Bundle());
                        if (!act.isCustomDialogFirstShown(act)) {
                            // Sets notiCusDiaFirstShow in the prefNameNoti file before any request
                            // or dialog is started.
                            act.getSharedPreferences(act.prefNameNoti, 0).edit().putBoolean("notiCusDiaFirstShow", true)
                                    .apply();
                            // Without phone permission, the phone request is made instead of
                            // showing the dialog.
                            if (!act.hasPhonePermission()) {
                                act.requestPhonePermission();
                            } else {
                                Dialog dialog = new Dialog(act);
                                dialog.setContentView(R.layout.call_permission_first);
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // Gives the dialog a transparent background, a width of
                                    // MATCH_PARENT (-1), a height of WRAP_CONTENT (-2) and centred
                                    // gravity (17 is Gravity.CENTER). getWindow is null-checked
                                    // before each of these three calls.
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                }
                                Window layoutWindow = dialog.getWindow();
                                if (layoutWindow != null) {
                                    layoutWindow.setLayout(-1, -2);
                                }
                                Window gravityWindow = dialog.getWindow();
                                if (gravityWindow != null) {
                                    gravityWindow.setGravity(17);
                                }
                                // Back and outside touches cannot close the dialog, so it leaves
                                // only through the cancel or allow view.
                                dialog.setCancelable(false);
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.show();
                                // Views are looked up after show(). If either is missing from the
                                // layout it gets no listener.
                                ImageView cancelView = dialog.findViewById(R.id.layCancel);
                                LinearLayout allowView = dialog.findViewById(R.id.layallow);
                                if (cancelView != null) {
                                    cancelView.setOnClickListener(new DialogDismissListener(dialog, 5));
                                }
                                if (allowView != null) {
                                    allowView.setOnClickListener(new PermissionDialogClickListener(dialog, act, 3));
                                }
                                // Runs on every dismissal, whichever view closed the dialog.
                                dialog.setOnDismissListener(new DismissNavBarListener(act, 2));
                            }
                        } else {
                            act.checkPermissionsAndProceed();
                        }
                    } else {
                        // No rationale means the system will not ask again. If the custom dialog
                        // was already shown, notiGrant is set to true before proceeding.
                        if (act.isCustomDialogFirstShown(act)) {
                            act.getSharedPreferences(grantPrefs, 0).edit().putBoolean("notiGrant", true).apply();
                        }
                        act.checkPermissionsAndProceed();
                    }
                }
                return;
            }
            default: {
                // Phone permission result
                boolean granted = (Boolean) result;
                int uiMode = PermissionAct.DEFAULT_UI_MODE;
                new Bundle().putBoolean("granted", granted);
                if (granted) {
                    Log.e("Message", "phone_permission_granted");
                    FirebaseAnalytics analytics = MyApplication.firebaseAnalytics;
                    analytics.logEvent("phone_permission_granted", new Bundle());
                    // After a phone grant on API 33 or later with notifications not granted, the
                    // overlay dialog opens if the custom dialog has not been shown, and the phone
                    // call dialog opens otherwise. In all other cases overlay permission is
                    // requested if missing. For example, on API 34 with notifications granted and
                    // overlays allowed, the next screen opens.
                    boolean dialogShown = act.isCustomDialogFirstShown(act);
                    boolean notificationGranted = act.isNotificationGranted(act);
                    if (!dialogShown && !notificationGranted && Build.VERSION.SDK_INT >= 33) {
                        act.showOverlayPermissionDialog();
                    } else if (!notificationGranted && Build.VERSION.SDK_INT >= 33) {
                        act.showPermissionNeededDialogPoneCall();
                    } else if (!Settings.canDrawOverlays(act)) {
                        act.requestScreenOverlayPermission();
                    } else {
                        act.openNextScreen();
                    }
                } else {
                    Log.e("Message", "phone_permission_denied");
                    FirebaseAnalytics analytics = MyApplication.firebaseAnalytics;
                    analytics.logEvent("phone_permission_denied", new Bundle());
                    boolean showRationale = act.shouldShowRequestPermissionRationale("android.permission.READ_PHONE_STATE");
                    String callPrefs = act.prefNameCall;
                    if (showRationale) {
                        Log.e("Message", "phone_required_dailog_show");
                        FirebaseAnalytics rationaleAnalytics = MyApplication.firebaseAnalytics;
                        rationaleAnalytics.logEvent("phone_required_dailog_show", new Bundle());
                        // callCusDiaFirstShow in the prefNameCall file makes the first rationale
                        // denial show the phone call dialog and every later one the overlay
                        // dialog.
                        if (!act.getSharedPreferences(callPrefs, 0).getBoolean("callCusDiaFirstShow", false)) {
                            act.getSharedPreferences(callPrefs, 0).edit().putBoolean("callCusDiaFirstShow", true).apply();
                            act.showPermissionNeededDialogPoneCall();
                        } else {
                            act.showOverlayPermissionDialog();
                        }
                    } else {
                        boolean dialogShown = act.getSharedPreferences(callPrefs, 0).getBoolean("callCusDiaFirstShow", false);
                        boolean notificationGranted = act.isNotificationGranted(act);
                        // With no rationale, the overlay dialog opens when the call dialog has not
                        // been shown, or when notifications are missing on API 33 or later. Only
                        // when neither holds does navigation go on.
                        if (!dialogShown) {
                            act.showOverlayPermissionDialog();
                        } else if (!notificationGranted && Build.VERSION.SDK_INT >= 33) {
                            act.showOverlayPermissionDialog();
                        } else {
                            // Clears 2_TIME_PERMISSION_DENY in the primary store with commit,
                            // which writes synchronously before the next screen opens.
                            SharedPreferences.Editor editor = MyApplication.Companion.getPrimaryStore().editor;
                            editor.putBoolean("2_TIME_PERMISSION_DENY", false);
                            editor.commit();
                            act.openNextScreen();
                        }
                    }
                }
                return;
            }
        }
    }
}
