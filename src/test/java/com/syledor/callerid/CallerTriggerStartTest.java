/*
 * Checks when the caller-id call-state service starts and when it posts the permission reminder.
 * Robolectric gives each test a fresh application, so permissions and the overlay setting are set
 * per test. The first test grants READ_PHONE_STATE and the overlay and then runs SplashAct. The
 * second creates the service directly and rings with the overlay denied, and the third creates the
 * service with no phone-state grant. The two reminder tests share
 * assertReminderOpensThePermissionScreen, which takes the reminder's id and title from the
 * application's NotificationConfig.
 */
package com.syledor.callerid;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.dalrira.textmessages.smsapp.Ui.PermissionAct;
import com.dalrira.textmessages.smsapp.Ui.SplashAct;
import com.syledor.callerid.helpers.NotificationConfig;
import com.syledor.callerid.services.CIdLegacyForegroundService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/**
 * The phone-state permission granted after the app started (as on the permission screen): the call-state trigger starts
 * with the next screen; without drawing over other apps (a call) or the phone state (the service's start), the service
 * posts the app's permission reminder.
 */
@RunWith(RobolectricTestRunner.class)
public class CallerTriggerStartTest {

    @Test
    public void triggerStartsOnceThePhoneStateIsGranted() {
        Application app = RuntimeEnvironment.getApplication();
        // No service has been started before the permission is granted. Because this returns null,
        // nothing is taken off the started-service queue that is read below.
        assertNull("not before the permission", shadowOf(app).getNextStartedService());
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowSettings.setCanDrawOverlays(true);
        Robolectric.buildActivity(SplashAct.class).setup();
        // Ten seconds of idling lets a delayed start of the trigger run before the queue is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("call-state service", started);
        assertEquals(CIdLegacyForegroundService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aCallWithoutTheOverlayPostsThePermissionReminder() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowSettings.setCanDrawOverlays(false);
        // The service is created directly rather than through SplashAct, so only the service's own
        // checks run.
        Robolectric.buildService(CIdLegacyForegroundService.class).create();
        // The phone rings while the overlay is denied, and the service is expected to post the
        // reminder instead of drawing over the call.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550123");
        shadowOf(Looper.getMainLooper()).idle();

        assertReminderOpensThePermissionScreen(app);
    }

    @Test
    public void theServiceWithoutThePhoneStatePostsThePermissionReminder() {
        Application app = RuntimeEnvironment.getApplication();
        // No READ_PHONE_STATE grant is made in this test, so creating the service on its own must
        // post the reminder.
        Robolectric.buildService(CIdLegacyForegroundService.class).create();
        assertReminderOpensThePermissionScreen(app);
    }

    private static void assertReminderOpensThePermissionScreen(Application app) {
        // The running application must be a CallerIdSDKApplication for this cast to hold. Its
        // reminder config supplies the notification id to look up and the expected title.
        NotificationConfig config = ((CallerIdSDKApplication) app).getPermissionReminderConfig();
        Notification reminder = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(config.getNotificationId());
        assertNotNull("the permission reminder", reminder);
        assertEquals(config.getNotificationTitle(), reminder.extras.getString(Notification.EXTRA_TITLE));
        // The small icon's resource id must resolve to a resource of type drawable.
        assertEquals("its small icon is a drawable", "drawable", app.getResources().getResourceTypeName(reminder.getSmallIcon().getResId()));
        // The content intent, unwrapped from its PendingIntent, must name PermissionAct as its
        // component.
        Intent opens = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(PermissionAct.class.getName(), opens.getComponent().getClassName());
    }
}
