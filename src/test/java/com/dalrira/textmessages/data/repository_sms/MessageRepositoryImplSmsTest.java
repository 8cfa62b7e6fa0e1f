/*
 * Exercises MessageRepositoryImplSms by sending through Robolectric's SmsManager, AlarmManager and
 * content resolver shadows and reading back what each was given. A send writes the message to
 * Realm in the outbox, inserts it into the Telephony SMS table and passes it to SmsManager. The
 * sent PendingIntent carries the message id, which markSent, markDelivered or markFailed later use
 * to find the message. The tests also cover the signature and delivery-report preferences, delayed
 * sends, resending after a failure, and how receiving and deleting messages change the thread's
 * snippet.
 */
package com.dalrira.textmessages.data.repository_sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SmsManager;

import com.dalrira.textmessages.domain.model_sms.Message;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MessageRepositoryImplSmsTest {
    private RepositoryFixture fixture;
    private MessageRepositoryImplSms repository;
    private ShadowSmsManager smsManager;

    @Before
    public void setUp() {
        fixture = new RepositoryFixture();
        repository = fixture.messages;
        // the default SmsManager outlives a test: forget what an earlier test sent
        smsManager = shadowOf(SmsManager.getDefault());
        smsManager.clearLastSentTextMessageParams();
        smsManager.clearLastSentMultipartTextMessageParams();
    }

    /**
     * Fails the test unless the thread holds exactly one message, then returns that message.
     */
    private Message onlyMessageOf(long threadId) {
        List<Message> messages = repository.getMessages(threadId, "");
        assertEquals(1, messages.size());
        return messages.get(0);
    }

    @Test
    public void sendingAnSmsStoresItAndHandsItToSmsManager() {
        // A delay of 0 sends at once. Thread 7 is not stored beforehand, so the send must also
        // create it.
        repository.sendMessage(-1, 7, List.of("5550100"), "Hello there", Collections.emptyList(), 0);

        ShadowSmsManager.TextSmsParams sent = smsManager.getLastSentTextMessageParams();
        assertNotNull(sent);
        assertEquals("5550100", sent.getDestinationAddress());
        assertEquals("Hello there", sent.getText());
        // No delivery PendingIntent is passed while the delivery-report preference is off.
        assertNull(sent.getDeliveryIntent());

        Message message = onlyMessageOf(7);
        assertEquals("Hello there", message.getBody());
        assertEquals(Telephony.Sms.MESSAGE_TYPE_OUTBOX, message.getBoxId());
        assertTrue(message.isMe());
        // The intent saved inside the sent PendingIntent carries the stored message's id, which
        // ties the radio's result back to this Realm row.
        Intent sentIntent = shadowOf(sent.getSentIntent()).getSavedIntent();
        assertEquals(MessageRepositoryImplSms.ACTION_SMS_SENT, sentIntent.getAction());
        assertEquals(message.getId(), sentIntent.getLongExtra(MessageRepositoryImplSms.EXTRA_ID, -1));

        // the thread was made for it and shows it
        assertEquals("Hello there", fixture.conversations.getConversationSms(7).getSnippet());

        // the Telephony store got it in the outbox
        ShadowContentResolver resolver = shadowOf(fixture.context.getContentResolver());
        // get(0) relies on this being the test's first insert into the resolver.
        ShadowContentResolver.InsertStatement insert = resolver.getInsertStatements().get(0);
        assertEquals(Telephony.Sms.CONTENT_URI, insert.getUri());
        assertEquals(Telephony.Sms.MESSAGE_TYPE_OUTBOX, (int) insert.getContentValues().getAsInteger(Telephony.Sms.TYPE));

        // markSent must change both the Realm message and the Telephony row at the message's URI,
        // which the recorded update statement confirms.
        repository.markSent(message.getId());
        assertEquals(Telephony.Sms.MESSAGE_TYPE_SENT, repository.getMessage(message.getId()).getBoxId());
        ShadowContentResolver.UpdateStatement update = resolver.getUpdateStatements().get(0);
        assertEquals(message.getUri(), update.getUri());
        assertEquals(Telephony.Sms.MESSAGE_TYPE_SENT, (int) update.getContentValues().getAsInteger(Telephony.Sms.TYPE));
    }

    @Test
    public void signatureIsAddedAndDeliveryReportsAskedForWhenSet() {
        // Set through the same Preferences object that the fixture passes to the repository, so
        // the next send sees both values.
        fixture.prefs.getSignatureSms().set("-- Sam");
        fixture.prefs.getDeliverySms().set(true);

        repository.sendMessage(-1, 7, List.of("5550100"), "On my way", Collections.emptyList(), 0);

        ShadowSmsManager.TextSmsParams sent = smsManager.getLastSentTextMessageParams();
        // The signature is added after a newline following the body.
        assertEquals("On my way\n-- Sam", sent.getText());
        Intent delivered = shadowOf(sent.getDeliveryIntent()).getSavedIntent();
        assertEquals(MessageRepositoryImplSms.ACTION_SMS_DELIVERED, delivered.getAction());
    }

    @Test
    public void aDelayedSmsWaitsForItsAlarmAndCanBeCancelled() {
        AlarmManager alarms = (AlarmManager) fixture.context.getSystemService(Context.ALARM_SERVICE);

        // A delay of 5000 schedules an alarm instead of sending.
        repository.sendMessage(-1, 7, List.of("5550100"), "Later", Collections.emptyList(), 5000);

        assertNull(smsManager.getLastSentTextMessageParams());
        Message message = onlyMessageOf(7);
        // While it waits, the message is already stored in the outbox.
        assertEquals(Telephony.Sms.MESSAGE_TYPE_OUTBOX, message.getBoxId());
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        Intent alarm = shadowOf(shadowOf(alarms).getScheduledAlarms().get(0).operation).getSavedIntent();
        assertEquals(MessageRepositoryImplSms.ACTION_SEND_DELAYED, alarm.getAction());
        assertEquals(message.getId(), alarm.getLongExtra(MessageRepositoryImplSms.EXTRA_ID, -1));

        // Cancelling by message id must remove the alarm whose intent carries that id, and nothing
        // may be sent.
        repository.cancelDelayedSms(message.getId());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertNull(smsManager.getLastSentTextMessageParams());
    }

    @Test
    public void deliveryReportsSetTheDeliveryState() {
        repository.sendMessage(-1, 7, List.of("5550100"), "First", Collections.emptyList(), 0);
        repository.sendMessage(-1, 7, List.of("5550100"), "Second", Collections.emptyList(), 0);
        // Which message comes first does not matter; the test only needs two different ids.
        List<Message> messages = repository.getMessages(7, "");
        long first = messages.get(0).getId();
        long second = messages.get(1).getId();

        repository.markDelivered(first);
        // The error code passed in must be stored unchanged on the message.
        repository.markDeliveryFailed(second, 42);

        Message delivered = repository.getMessage(first);
        assertEquals(Telephony.Sms.STATUS_COMPLETE, delivered.getDeliveryStatus());
        // markDelivered also records a sent date greater than zero.
        assertTrue(delivered.getDateSent() > 0);
        Message undelivered = repository.getMessage(second);
        assertEquals(Telephony.Sms.STATUS_FAILED, undelivered.getDeliveryStatus());
        assertEquals(42, undelivered.getErrorCode());
    }

    @Test
    public void aFailedSmsIsMarkedFailedWithItsErrorAndCanBeResent() {
        repository.sendMessage(-1, 7, List.of("5550100"), "Are you there?", Collections.emptyList(), 0);
        long id = onlyMessageOf(7).getId();
        // Clearing the shadow ensures the later check sees only what the resend passed to
        // SmsManager.
        smsManager.clearLastSentTextMessageParams();

        repository.markFailed(id, SmsManager.RESULT_ERROR_NO_SERVICE);
        Message failed = repository.getMessage(id);
        assertTrue(failed.isFailedMessage());
        assertEquals(SmsManager.RESULT_ERROR_NO_SERVICE, failed.getErrorCode());

        // resendSms sends the stored body again and clears the failed state.
        repository.resendSms(id);
        assertFalse(repository.getMessage(id).isFailedMessage());
        assertEquals("Are you there?", smsManager.getLastSentTextMessageParams().getText());
    }

    @Test
    public void receivedAndDeletedMessagesKeepTheThreadUpToDate() {
        // Thread 3 starts with date 0 and no snippet, so the values checked after
        // updateConversations come from its messages.
        fixture.putConversation(3, 0, null, null, "5550100");
        fixture.putReceivedSms(31, 3, 1000, "Lunch at noon?", false);
        fixture.putReceivedSms(32, 3, 2000, "Or at one", false);
        fixture.conversations.updateConversations(3);
        assertEquals("Or at one", fixture.conversations.getConversationSms(3).getSnippet());
        // An upper-case query matches lower-case body text, so message search ignores case.
        assertEquals(1, repository.getMessages(3, "NOON").size());
        // The last incoming message is the newest received one, id 32 at date 2000.
        assertEquals(32L, repository.getLastIncomingMessageSms(3).get(0).getId());

        // Deleting the newest message must move the snippet back to the remaining one and delete
        // the Telephony row built from content id 32.
        repository.deleteMessages(32L);

        assertNull(repository.getMessage(32));
        assertEquals("Lunch at noon?", fixture.conversations.getConversationSms(3).getSnippet());
        assertTrue(shadowOf(fixture.context.getContentResolver()).getDeletedUris()
                .contains(Uri.parse("content://sms/32")));
    }
}
