/*
 * Runs both repositories against TelephonyStoreProvider, registered under the SMS, MMS and
 * combined authorities. Writes and reads therefore pass through a ContentProvider, which the tests
 * query back, instead of being recorded as resolver statements. One test follows an SMS to a new
 * address through the sent and failed states to thread deletion. The other checks that a
 * conversation missing from Realm is rebuilt from the provider with its recipient.
 */
package com.dalrira.textmessages.data.repository_sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.Telephony;

import com.dalrira.textmessages.device.TelephonyStoreProvider;
import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.domain.model_sms.Message;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/** The repositories against the Telephony store stand-in: what they write lands in the phone's store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RepositoriesOnTelephonyStoreTest {
    private RepositoryFixture fixture;
    private ContentResolver resolver;

    @Before
    public void setUp() {
        // The same provider class is registered under each of the three authorities the tests use.
        Robolectric.setupContentProvider(TelephonyStoreProvider.class, TelephonyStoreProvider.AUTHORITY_SMS);
        Robolectric.setupContentProvider(TelephonyStoreProvider.class, TelephonyStoreProvider.AUTHORITY_MMS);
        Robolectric.setupContentProvider(TelephonyStoreProvider.class, TelephonyStoreProvider.AUTHORITY_MMS_SMS);
        fixture = new RepositoryFixture();
        resolver = fixture.context.getContentResolver();
    }

    /**
     * Reads the TYPE column of the message's row through its URI, failing if the provider returns
     * no cursor or no row.
     */
    private int smsType(Message message) {
        try (Cursor cursor = resolver.query(message.getUri(), new String[]{Telephony.Sms.TYPE}, null, null, null)) {
            assertNotNull(cursor);
            assertTrue(cursor.moveToFirst());
            return cursor.getInt(0);
        }
    }

    @Test
    public void anSmsToANewAddressGetsTheStoresThreadAndItsStates() {
        // No thread is given, so the test finds the thread afterwards by asking the provider for
        // this address's thread.
        fixture.messages.sendMessage(-1, 0, List.of("5550199"), "First words", Collections.emptyList(), 0);

        // getOrCreateThreadId returns the thread that already exists for the address, which is the
        // one the send used.
        long threadId = Telephony.Threads.getOrCreateThreadId(fixture.context, "5550199");
        List<Message> messages = fixture.messages.getMessages(threadId, "");
        assertEquals(1, messages.size());
        Message message = messages.get(0);
        // A positive content id shows that the provider created a row for the message.
        assertTrue(message.getContentId() > 0);
        assertEquals(Telephony.Sms.MESSAGE_TYPE_OUTBOX, smsType(message));

        fixture.messages.markSent(message.getId());
        assertEquals(Telephony.Sms.MESSAGE_TYPE_SENT, smsType(message));
        // After being sent, the failed state must also reach the provider row.
        fixture.messages.markFailed(message.getId(), 1);
        assertEquals(Telephony.Sms.MESSAGE_TYPE_FAILED, smsType(message));

        // Deleting the thread must remove every SMS row; this message is the only one in the
        // store.
        fixture.conversations.deleteConversations(threadId);
        try (Cursor cursor = resolver.query(Telephony.Sms.CONTENT_URI, null, null, null, null)) {
            assertEquals(0, cursor.getCount());
        }
    }

    @Test
    public void aThreadOnlyInTheStoreIsCopiedWithItsRecipient() {
        // The thread id is taken from the returned message rather than chosen by the test.
        Message received = fixture.messages.insertReceivedSms(-1, 0, "5550177", "Are we on?", 1000);
        long threadId = received.getThreadId();
        // forget the local copy of the thread: it comes back from the store
        try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
            realm.executeTransaction(session -> session.where(Conversation.class).findAll().deleteAllFromRealm());
        }

        // With no Realm copy, the lookup must rebuild the thread from the provider using the
        // fixture's mappers, which fill only the id and the recipient address.
        Conversation conversation = fixture.conversations.getConversationAsyncSms(threadId);
        assertTrue(conversation.isValid());
        assertEquals(threadId, conversation.getId());
        assertEquals("5550177", conversation.getRecipients().get(0).getAddress());

        // markRead must reach the provider, setting the row's READ column to 1.
        fixture.messages.markRead(threadId);
        try (Cursor cursor = resolver.query(received.getUri(), new String[]{Telephony.Sms.READ}, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(1, cursor.getInt(0));
        }
        // An id with no thread in either store gives an invalid object rather than null.
        assertFalse(fixture.conversations.getConversationAsyncSms(threadId + 1000).isValid());
    }
}
