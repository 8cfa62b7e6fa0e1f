/*
 * Checks a sent row's status text through a send's life. With delivery reports on, the row first
 * shows sending, changes once the sent PendingIntent's broadcast is replayed with RESULT_OK, and
 * shows delivered after the delivery one is replayed. Whitespace-only text must reach neither
 * SmsManager nor the outbox.
 */
package com.dalrira.textmessages.smsapp.function.Compose_Funaction;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;

/** The radio's sent and delivered answers show on the sent row; a blank text sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class ChatSendStatusTest extends ChatFixture {

    @Test
    public void sentThenDeliveredShowOnTheRow() throws Exception {
        // Turned on before opening, so the send is made with delivery reporting and a delivery
        // intent exists to replay.
        component().getPreferencesSms().getDeliverySms().set(true);
        ChatAct chat = openThread();
        send(chat, "see you at eight");
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        assertTrue(await(() -> sms.getLastSentTextMessageParams() != null && row(chat, "see you at eight") != null));
        String status = status(chat);
        assertTrue(status, status.contains("Sending"));

        ShadowSmsManager.TextSmsParams params = sms.getLastSentTextMessageParams();
        // The shadow keeps the intent the PendingIntent wraps; sending it ordered with RESULT_OK
        // as its result code replays the radio's answer.
        broadcast(shadowOf(params.getSentIntent()).getSavedIntent(), Activity.RESULT_OK);
        // After the sent answer only the leaving of "Sending" is checked, not a particular new
        // label.
        assertTrue(status(chat), await(() -> !status(chat).contains("Sending")));
        broadcast(shadowOf(params.getDeliveryIntent()).getSavedIntent(), Activity.RESULT_OK);
        assertTrue(status(chat), await(() -> status(chat).contains("Delivered")));
    }

    @Test
    public void blankTextWithoutAttachmentSendsNothing() throws Exception {
        ChatAct chat = openThread();
        send(chat, "   ");
        // Waits real time and idles, so a send, had one started, would have reached SmsManager or
        // the store before the checks.
        Thread.sleep(300);
        idle();
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
        try (Cursor c = resolver.query(Telephony.Sms.CONTENT_URI, null, Telephony.Sms.TYPE + "=" + Telephony.Sms.MESSAGE_TYPE_OUTBOX, null, null)) {
            assertEquals(0, c.getCount());
        }
    }

    private void broadcast(Intent intent, int code) {
        app.sendOrderedBroadcast(intent, null, null, null, code, null, null);
    }

    /**
     * Joins the row's texts with " | " so assertion messages show the whole row; a missing row
     * gives an empty string, which fails contains checks instead of throwing.
     */
    private static String status(ChatAct chat) {
        View row = row(chat, "see you at eight");
        return row == null ? "" : String.join(" | ", shown(row));
    }
}
