/*
 * Delivers one SMS, takes the single notification it produces and fires its delete intent or one
 * of its action PendingIntents. Each test then waits for the effect in Realm and in the shadow
 * NotificationManager. setUp fixes the three action slots to Call, Archive and Mark read, which is
 * why button can find them by title. The message and conversation helpers read fresh detached
 * copies from Realm on every call, so each await re-reads the stored state instead of holding an
 * old object.
 */
package com.dalrira.textmessages.smsapp.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.domain.model_sms.Message;
import com.dalrira.textmessages.domain.util_sms.Preferences;
import io.realm.Realm;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The buttons of a message notification, fired as the system fires them (their PendingIntents reach the
 * app's manifest receivers, which work off the main thread): dismiss marks seen, call dials the sender,
 * archive archives the thread, mark read marks it read; the last three take the notification away.
 * (Reply, block and speak: ReceiveAndNotifyTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationActionsTest {

    private Application app;
    private NotificationManager manager;

    @Before
    public void setUp() throws Exception {
        PhoneDelivery.setUpPhone();
        app = RuntimeEnvironment.getApplication();
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // These slots are written before any SMS is delivered, so the notification built on
        // delivery carries the Call, Archive and Mark read buttons.
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putInt("notifAction1", Preferences.NOTIFICATION_ACTION_CALL)
                .putInt("notifAction2", Preferences.NOTIFICATION_ACTION_ARCHIVE)
                .putInt("notifAction3", Preferences.NOTIFICATION_ACTION_READ)
                .commit();
    }

    @After
    public void tearDown() {
        PhoneDelivery.tearDownPhone();
    }

    /**
     * Returns the first stored message; each test delivers exactly one SMS, so that is the
     * received one. copyFromRealm detaches it so it can be read after the Realm closes.
     */
    private static Message message() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.copyFromRealm(realm.where(Message.class).findFirst());
        }
    }

    /**
     * Looks the conversation up by its thread id in a fresh Realm, so repeated calls inside await
     * see newly committed changes.
     */
    private static Conversation conversation(long threadId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.copyFromRealm(realm.where(Conversation.class).equalTo("id", threadId).findFirst());
        }
    }

    /** Idles the main looper until [done] holds (the receivers' work runs on another thread), at most 5 s. */
    private static void await(String what, BooleanSupplier done) {
        // The condition is checked before each idle, so a condition that already holds returns at
        // once. Past the deadline, assertTrue fails with what as its message.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            assertTrue(what, System.currentTimeMillis() < end);
            PhoneDelivery.idle();
        }
    }

    /**
     * Matches the action by its exact visible title, so a renamed label breaks the lookup with an
     * AssertionError naming the missing button.
     */
    private static PendingIntent button(Notification notification, String title) {
        for (Notification.Action action : notification.actions) {
            if (action.title.toString().equals(title)) return action.actionIntent;
        }
        throw new AssertionError("no button " + title);
    }

    /**
     * Delivers the SMS and insists on exactly one notification, so any extra notification fails
     * here rather than inside the action checks.
     */
    private Notification receive() {
        PhoneDelivery.deliverSms("+15557654321", "Call me back");
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        return shadowOf(manager).getAllNotifications().get(0);
    }

    @Test
    public void dismissingMarksTheMessagesSeen() throws Exception {
        Notification notification = receive();
        assertFalse(message().getSeen());
        // deleteIntent is the intent fired when the notification is swiped away. The message must
        // become seen while staying unread.
        notification.deleteIntent.send();
        await("the message is marked seen", () -> message().getSeen());
        assertFalse(message().getRead());
    }

    @Test
    public void callDialsTheSenderAndTakesTheNotificationAway() throws Exception {
        button(receive(), "Call").send();
        // One idle lets the receiver start the dial activity before the started-activity queue is
        // read.
        PhoneDelivery.idle();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI is tel: followed by the sender's address, unchanged.
        assertEquals("tel:+15557654321", dial.getData().toString());
        await("the notification is cancelled", () -> shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void archiveArchivesTheThreadAndTakesTheNotificationAway() throws Exception {
        button(receive(), "Archive").send();
        // The thread id is read after the button is sent, which works because the message already
        // exists from delivery; only the archiving has to be awaited.
        long threadId = message().getThreadId();
        await("the thread is archived", () -> conversation(threadId).getArchived());
        await("the notification is cancelled", () -> shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void markReadMarksTheThreadReadAndTakesTheNotificationAway() throws Exception {
        button(receive(), "Mark read").send();
        await("the message is read", () -> message().getRead());
        await("the notification is cancelled", () -> shadowOf(manager).getAllNotifications().isEmpty());
        // After Mark read, the conversation's unread flag must also be cleared, not only each
        // message's read flag.
        assertFalse(conversation(message().getThreadId()).getUnread());
    }
}
