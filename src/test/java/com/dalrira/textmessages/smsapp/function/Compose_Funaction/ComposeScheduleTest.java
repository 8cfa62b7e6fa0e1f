/*
 * Runs one scheduling flow end to end without ChatFixture. From an smsto: intent, a first tap on
 * schedule must show a snackbar; then a TimeSetDispatcher carrying tomorrow's date and 09:30 is
 * handed to the activity, and the next send stores a scheduled message instead of sending. The
 * stored message is read back from the scheduled-message repository and its time matched against
 * the next alarm in the AlarmManager shadow, whose PendingIntent must carry the send-scheduled
 * action and the message id.
 */
package com.dalrira.textmessages.smsapp.function.Compose_Funaction;

import com.dalrira.textmessages.smsapp.AppLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.telephony.SmsManager;
import calbetec.TimeSetDispatcher;
import com.dalrira.textmessages.data.repository_sms.ScheduledMessageRepositoryImpl;
import com.dalrira.textmessages.domain.interactor_sms.UpdateScheduledMessageAlarmsSms;
import com.dalrira.textmessages.domain.model_sms.ScheduledMessage;
import com.google.android.material.snackbar.Snackbar;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * J17 from compose: unpaid, the schedule button shows the upgrade snackbar; a time from the pickers (TimeSetDispatcher,
 * what a paid user's date and time pickers hand over) makes "send" store a scheduled message with its alarm, not send.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposeScheduleTest {

    /**
     * Ten rounds of 100 ms looper time and 30 ms real sleep let both posted and background work
     * progress; no condition is checked.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    @Test
    public void scheduledSendStoresTheMessageAndSetsItsAlarm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher.registerPhoneStores();
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams(); // kept across tests
        // Grants every permission the app requests, as ChatFixture does.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        ChatAct chat = Robolectric.buildActivity(ChatAct.class,
                new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:5557770003"), app, ChatAct.class)).setup().get();
        idle();

        // No time has been chosen yet at this tap.
        chat.scheduleCompose.getValue().performClick();
        idle();
        // The snackbar is found by its text view id in the decor view; the class name only labels
        // a failure.
        assertTrue(Snackbar.class.getName(), chat.getWindow().getDecorView().findViewById(
                com.google.android.material.R.id.snackbar_text) != null);

        // Tomorrow's date keeps 09:30 in the future whatever the clock reads when the test runs.
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DAY_OF_MONTH, 1);
        // The dispatcher gets a base Calendar plus tomorrow's year, zero-based month and day;
        // onTimeSet then supplies hour 9 and minute 30 with a null picker view.
        new TimeSetDispatcher(Calendar.getInstance(), when.get(Calendar.YEAR), when.get(Calendar.MONTH),
                when.get(Calendar.DAY_OF_MONTH), chat).onTimeSet(null, 9, 30);
        idle();
        chat.getMessageCompose().setText("happy birthday");
        chat.sendCompose.getValue().performClick();
        idle();

        // Reads the stored messages back through a fresh repository instance.
        List<ScheduledMessage> stored = new ScheduledMessageRepositoryImpl().getScheduledMessagesSms();
        assertEquals(1, stored.size());
        ScheduledMessage message = stored.get(0);
        assertEquals("happy birthday", message.getBody());
        // Recipients are stored as plain address strings, here exactly the smsto: number.
        assertEquals("5557770003", message.getRecipients().get(0));
        // Only hour and minute are checked, in the default time zone that Calendar.getInstance()
        // uses.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(message.getDate());
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // Nothing went to SmsManager: a chosen time replaces the immediate send.
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The next alarm must trigger exactly at the message's stored date.
        assertEquals(message.getDate(), alarm.getTriggerAtMs());
        Intent fires = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(UpdateScheduledMessageAlarmsSms.ACTION_SEND_SCHEDULED, fires.getAction());
        // The -1 default makes a missing id extra fail the comparison.
        assertEquals(message.getId(), fires.getLongExtra(UpdateScheduledMessageAlarmsSms.EXTRA_ID, -1));
    }
}
