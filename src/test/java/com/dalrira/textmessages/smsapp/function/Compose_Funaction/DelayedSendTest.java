/*
 * With a send delay set, a send must leave an alarm and a row with a visible cancel button, but
 * nothing handed to SmsManager; tapping cancel removes the row, the alarm and any stored message.
 * A message already in the store as failed must show its failed label and go out again on a tap.
 */
package com.dalrira.textmessages.smsapp.function.Compose_Funaction;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.database.Cursor;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.view.View;

import com.dalrira.textmessages.smsapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSmsManager;

/** With a send delay the message waits for its alarm and can be cancelled; a failed message is sent again on a tap. */
@RunWith(RobolectricTestRunner.class)
public class DelayedSendTest extends ChatFixture {

    @Test
    public void delayedSendWaitsAndCanBeCancelled() throws Exception {
        // Set before opening, so the activity reads the delay when it sends.
        component().getPreferencesSms().getSendDelaySms().set(2);
        ChatAct chat = openThread();
        send(chat, "wait for it");
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Alarm and cancel button must both be present in the same check.
        assertTrue(await(() -> alarms.peekNextScheduledAlarm() != null && cancel(chat) != null));
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());

        cancel(chat).performClick();
        assertTrue(await(() -> row(chat, "wait for it") == null));
        // An empty alarm list shows cancel removed the pending alarm, not just the row.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        try (Cursor c = resolver.query(Telephony.Sms.CONTENT_URI, null, Telephony.Sms.BODY + "=?", new String[]{"wait for it"}, null)) {
            assertEquals(0, c.getCount());
        }
    }

    @Test
    public void tappingAFailedMessageSendsItAgain() throws Exception {
        // Inserted before openThread, so the sync inside open() copies it; date 2_000 puts it
        // after the seeded message.
        sms(Telephony.Sms.MESSAGE_TYPE_FAILED, ADDRESS, "did not go", 2_000);
        ChatAct chat = openThread();
        View row = row(chat, "did not go");
        assertNotNull(row);
        // Accepts either the failed string resource or a shown "retry" text on the row.
        assertTrue(shown(row).toString(), shown(row).contains(app.getString(R.string.compose_message_failed)) || String.join(" ", shown(row)).contains("retry"));
        row.performClick();
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        assertTrue(await(() -> sms.getLastSentTextMessageParams() != null));
        assertEquals("did not go", sms.getLastSentTextMessageParams().getText());
    }

    /**
     * Returns the cancel view only when it is shown, so null covers both a missing row and a
     * hidden button.
     */
    private static View cancel(ChatAct chat) {
        View row = row(chat, "wait for it");
        View cancel = row == null ? null : row.findViewById(R.id.cancel);
        return cancel != null && cancel.isShown() ? cancel : null;
    }
}
