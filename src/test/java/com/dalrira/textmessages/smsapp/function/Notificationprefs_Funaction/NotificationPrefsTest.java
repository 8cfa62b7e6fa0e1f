/*
 * Checks one conversation's notification switch from end to end. The test inserts an inbox SMS,
 * syncs it into Realm through the application's component, and reads back its thread id. It then
 * checks that Settings opens NotificationPrefsAct without a threadId extra and conversation info
 * opens it with that id. Finally it opens the screen from that per-thread intent, flips the
 * switch, and checks the stored preferences and what the component's notification manager posts.
 * The steps are sequential, since each one relies on the state the step before it stored.
 */
package com.dalrira.textmessages.smsapp.function.Notificationprefs_Funaction;

import com.dalrira.textmessages.smsapp.AppLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Telephony;
import android.widget.CompoundButton;

import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.domain.util_sms.Preferences;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.function.Conversation_info_Funation.ConversationInfoAct;
import com.dalrira.textmessages.smsapp.function.Settings_Funaction.SettingsAct;

import dagger.hilt.internal.GeneratedComponentManager;
import io.realm.Realm;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import calbetec.AppComponent;

/**
 * The notification settings open from Settings (the app's) and from conversation info (the conversation's); a
 * conversation's switch is stored for that conversation only and decides whether its messages are notified.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPrefsTest {

    @Test
    public void aConversationsSwitchTurnsOnlyItsNotificationOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher.registerPhoneStores();
        // POST_NOTIFICATIONS is granted so the final post can only be held back by the
        // conversation's own setting.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_SMS,
                Manifest.permission.POST_NOTIFICATIONS);
        ContentValues sms = new ContentValues();
        sms.put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_INBOX);
        sms.put(Telephony.Sms.ADDRESS, "+15559990004");
        sms.put(Telephony.Sms.BODY, "ring me");
        sms.put(Telephony.Sms.DATE, System.currentTimeMillis());
        sms.put(Telephony.Sms.READ, 0);
        // Unread and unseen, like a message that has just arrived, so there is something to notify
        // about later.
        sms.put(Telephony.Sms.SEEN, 0);
        app.getContentResolver().insert(Telephony.Sms.CONTENT_URI, sms);
        // The application itself is the component manager; casting reaches the component so the
        // repository and notification manager can be called directly.
        AppComponent component = (AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent();
        // Syncs at once so the conversation exists in Realm before any screen opens.
        component.getSyncRepository().syncMessages();
        long threadId;
        try (Realm realm = Realm.getDefaultInstance()) {
            // Only one message was inserted, so the first conversation is the one under test.
            threadId = realm.where(Conversation.class).findFirst().getId();
        }

        // Settings → the app's notification settings
        SettingsAct settings = Robolectric.buildActivity(SettingsAct.class).setup().get();
        idle();
        settings.findViewById(R.id.notifications).performClick();
        idle();
        // getNextStartedActivity removes the intent from Robolectric's queue, so the later call
        // returns the next one started.
        Intent global = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationPrefsAct.class.getName(), global.getComponent().getClassName());
        assertFalse(global.hasExtra("threadId"));

        // Conversation info → this conversation's notification settings
        ConversationInfoAct info = Robolectric.buildActivity(ConversationInfoAct.class,
                new Intent(app, ConversationInfoAct.class).putExtra("threadId", threadId)).setup().get();
        // Conversation info builds its views after loading, so the test polls until the
        // notifications row exists.
        await(() -> info.findViewById(R.id.notifications) != null);
        info.findViewById(R.id.notifications).performClick();
        idle();
        Intent perThread = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationPrefsAct.class.getName(), perThread.getComponent().getClassName());
        // getLongExtra returns 0 when the extra is missing, which would not match the real thread
        // id.
        assertEquals(threadId, perThread.getLongExtra("threadId", 0));

        NotificationPrefsAct screen = Robolectric.buildActivity(NotificationPrefsAct.class, perThread).setup().get();
        idle();
        CompoundButton box = screen.findViewById(R.id.notifications).findViewById(R.id.checkbox);
        // A conversation with nothing stored starts with notifications on.
        assertTrue(box.isChecked());
        screen.findViewById(R.id.notifications).performClick();
        idle();
        Preferences prefs = screen.getUserPreferences();
        assertFalse(box.isChecked());
        assertFalse(prefs.notifications(threadId).get());
        assertTrue("the app's setting stays on", prefs.notifications().get());

        NotificationManager system = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // With the switch off, updateSms posts nothing for this thread.
        component.getNotificationManagerSms().updateSms(threadId);
        assertEquals(0, shadowOf(system).getAllNotifications().size());
        // A second click turns the switch back on, and the same update then posts exactly one
        // notification.
        screen.findViewById(R.id.notifications).performClick();
        idle();
        component.getNotificationManagerSms().updateSms(threadId);
        assertEquals(1, shadowOf(system).getAllNotifications().size());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Up to 100 rounds of a 50 ms sleep plus 500 ms of looper time: about 5 s of real time. Throws
     * AssertionError if the condition still fails after that.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }
}
