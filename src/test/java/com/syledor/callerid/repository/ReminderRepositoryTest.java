/*
 * Drives one reminder through its whole life against Robolectric's shadow alarm and notification
 * managers. The repository from CallEndDBProvider inserts the reminder, the Room flow lists it,
 * the shadow AlarmManager holds its alarm, firing that alarm broadcasts to ReminderAlarmReceiver,
 * and deleting it clears the row, the alarm and the notification. Suspend repository calls are
 * driven from Java through runBlocking, with the continuation passed by hand.
 */
package com.syledor.callerid.repository;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.syledor.callerid.db.CallEndDBProvider;
import com.syledor.callerid.db.entity.ReminderEntity;
import com.syledor.callerid.receivers.ReminderAlarmReceiver;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * A reminder added through the repository is stored in Room (CallEndDB through CallEndDBProvider), listed, and gets an
 * alarm at its date and time; the alarm's broadcast posts its notification; deleting it removes the row, the alarm
 * and the notification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReminderRepositoryTest {

    @Test
    public void addListAlarmNotifyDelete() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ReminderRepository repository = new CallEndDBProvider(context).getReminderRepository();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

        ReminderEntity draft = futureReminder("Call back Anna", "About the invoice");
        // This is computed from the draft while its id is still null, so the due time comes from
        // the date, hour and minute labels alone.
        long due = ReminderRepositoryImpl.dueTimeMillis(draft);
        // Java cannot call suspend functions directly, so the lambda receives the continuation c
        // and hands it to insertReminder, and runBlocking waits for it to finish.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.insertReminder(draft, c));

        // stored and listed (newest first), with the id Room gave it
        List<ReminderEntity> listed = list(repository);
        assertEquals(1, listed.size());
        ReminderEntity stored = listed.get(0);
        assertNotNull(stored.getId());
        assertEquals("Call back Anna", stored.getTitle());
        assertEquals(draft.getDate(), stored.getDate());
        assertEquals("About the invoice", stored.getMessage());
        // The DAO looks rows up by int, so the Long id is narrowed, and the row found must equal
        // the one the list returned.
        ReminderEntity byId = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(repository.getReminderDao().getReminderById(stored.getId().intValue()), c));
        assertEquals(stored, byId);

        // one alarm, at the reminder's date and time, to the reminder receiver
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(1, scheduled.size());
        ShadowAlarmManager.ScheduledAlarm alarm = scheduled.get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(due, alarm.getTriggerAtMs());
        // The alarm's PendingIntent is unwrapped to the broadcast it will send, so that its target
        // and extras can be checked.
        Intent sent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ReminderAlarmReceiver.class.getName(), sent.getComponent().getClassName());
        // -1 is only the fallback for a missing extra; the receiver must get the stored id.
        assertEquals(stored.getId().longValue(), sent.getLongExtra(ReminderAlarmReceiver.EXTRA_REMINDER_ID, -1));
        // the manifest declares the receiver
        assertEquals(1, context.getPackageManager().queryBroadcastReceivers(sent, 0).size());

        // the alarm goes off: its broadcast posts the reminder's notification
        alarms.fireAlarm(alarm);
        // A fired alarm delivers its broadcast through the main looper, so the looper is drained
        // before the test looks for the notification.
        shadowOf(Looper.getMainLooper()).idle();
        // The notification is looked up under the reminder's id, the same key the later delete
        // must clear.
        Notification posted = notifications.getNotification(stored.getId().intValue());
        assertNotNull("reminder notification", posted);
        assertEquals("Call back Anna", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("About the invoice", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // This requires a real small-icon resource rather than an id of 0.
        assertNotEquals(0, posted.getSmallIcon().getResId());

        // deleting removes the row, cancels the alarm and takes the notification away
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.deleteReminder(stored, c));
        assertTrue(list(repository).isEmpty());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertNull(notifications.getNotification(stored.getId().intValue()));
    }

    /**
     * first() takes the flow's first emission, which is the table's contents at that moment.
     */
    private static List<ReminderEntity> list(ReminderRepository repository) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(repository.getReminder(), c));
    }

    /** A reminder due later today at 23:59 or, past 23:00, tomorrow at noon (labels as the reminder screens write them). */
    private static ReminderEntity futureReminder(String title, String message) {
        // Before 23:00 the clock reads at most 22:59:59, so "Today" at 23:59 is always ahead. From
        // 23:00 on, 23:59 may already have passed, so the reminder moves to tomorrow at noon.
        Calendar now = Calendar.getInstance();
        if (now.get(Calendar.HOUR_OF_DAY) < 23) {
            return new ReminderEntity(null, title, "Today", "23", "59", message);
        }
        now.add(Calendar.DAY_OF_MONTH, 1);
        // Tomorrow is written as an English abbreviated weekday, abbreviated month and two-digit
        // day, and dueTimeMillis must turn that label back into a time.
        String tomorrow = new SimpleDateFormat("EEE, MMM dd", Locale.ENGLISH).format(now.getTime());
        return new ReminderEntity(null, title, tomorrow, "12", "00", message);
    }
}
