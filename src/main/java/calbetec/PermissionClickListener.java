/*
 * One click listener class serves several buttons on PermissionAct, and the selector fixed at
 * construction chooses the action. Selectors 0 and 1 ask the activity for the screen overlay
 * permission; 1 first logs an "enable_btn_click" event to Logcat and Firebase Analytics. Selectors
 * 2 to 5 open one of two fixed web pages with an ACTION_VIEW intent, showing a short toast when
 * the launch fails. Selectors 6, 7 and any other value log "contiune_btn_click" and then start the
 * activity's ordered permission requests.
 */
package calbetec;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.Ui.MyApplication;
import com.dalrira.textmessages.smsapp.Ui.PermissionAct;

public final class PermissionClickListener implements android.view.View.OnClickListener {
    public final int selector;
    /**
     * Every branch acts on this activity: starting intents, reading resources for toasts, or
     * calling its permission methods.
     */
    public final PermissionAct activity;

    public PermissionClickListener(PermissionAct permissionAct, int selector) {
        this.selector = selector;
        this.activity = permissionAct;
    }

    @Override
    public final void onClick(View view) {
        PermissionAct permissionAct = this.activity;
        switch (selector) {
            case 0:
                int i = PermissionAct.DEFAULT_UI_MODE;
                permissionAct.requestScreenOverlayPermission();
                return;
            case 1:
                int i2 = PermissionAct.DEFAULT_UI_MODE;
                // Logging runs before requestScreenOverlayPermission, so the event is recorded on
                // each click whatever the request then does.
                Log.e("Message", "enable_btn_click");
                AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "enable_btn_click");
                permissionAct.requestScreenOverlayPermission();
                return;
            case 2:
                int i3 = PermissionAct.DEFAULT_UI_MODE;
                // ActivityNotFoundException is thrown when no installed app handles the VIEW
                // intent, SecurityException when the chosen handler refuses the launch; either way
                // the user gets a toast instead of a crash.
                try {
                    permissionAct.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/home")));
                    return;
                } catch (ActivityNotFoundException | SecurityException unused) {
                    // Duration 0 is Toast.LENGTH_SHORT; the message text comes from the app's
                    // string resources.
                    Toast.makeText(permissionAct, permissionAct.getResources().getString(R.string.no_application_available_to_open_the_url), 0).show();
                    return;
                }
            // Case 3 repeats case 2 exactly, so both buttons open the same page.
            case 3:
                int i4 = PermissionAct.DEFAULT_UI_MODE;
                try {
                    permissionAct.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/home")));
                    return;
                } catch (ActivityNotFoundException | SecurityException unused2) {
                    Toast.makeText(permissionAct, permissionAct.getResources().getString(R.string.no_application_available_to_open_the_url), 0).show();
                    return;
                }
            // Cases 4 and 5 follow the same try-launch-then-toast pattern for the second page.
            case 4:
                int i5 = PermissionAct.DEFAULT_UI_MODE;
                try {
                    permissionAct.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://terms.example/terms")));
                    return;
                } catch (ActivityNotFoundException | SecurityException unused3) {
                    Toast.makeText(permissionAct, permissionAct.getResources().getString(R.string.no_application_available_to_open_the_url), 0).show();
                    return;
                }
            case 5:
                int i6 = PermissionAct.DEFAULT_UI_MODE;
                try {
                    permissionAct.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://terms.example/terms")));
                    return;
                } catch (ActivityNotFoundException | SecurityException unused4) {
                    Toast.makeText(permissionAct, permissionAct.getResources().getString(R.string.no_application_available_to_open_the_url), 0).show();
                    return;
                }
            // Cases 6, 7 and default are identical, so any selector not listed above, including a
            // negative one, starts the ordered permission requests.
            case 6:
                int i7 = PermissionAct.DEFAULT_UI_MODE;
                // The event name is sent exactly as spelled, so analytics queries must match this
                // spelling.
                Log.e("Message", "contiune_btn_click");
                AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "contiune_btn_click");
                permissionAct.requestPermissionsInOrder();
                return;
            case 7:
                int i8 = PermissionAct.DEFAULT_UI_MODE;
                Log.e("Message", "contiune_btn_click");
                AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "contiune_btn_click");
                permissionAct.requestPermissionsInOrder();
                return;
            default:
                int i9 = PermissionAct.DEFAULT_UI_MODE;
                Log.e("Message", "contiune_btn_click");
                AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "contiune_btn_click");
                permissionAct.requestPermissionsInOrder();
                return;
        }
    }
}
