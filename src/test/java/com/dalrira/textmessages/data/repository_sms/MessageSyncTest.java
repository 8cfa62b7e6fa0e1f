/*
 * Checks a full sync from the device's SMS and MMS tables into Realm, and a single-message sync
 * after a new message arrives. setUp writes two messages to and from one number, given in two
 * formats so that they share a thread. It also writes an SMS and an MMS from a second number.
 * Thread ids are read back from the store, so the tests do not assume how threads are numbered.
 * The full sync must build each conversation's recipients, date, snippet and read state from its
 * messages, and report progress on the SyncingUtilsSms stream.
 */
package com.dalrira.textmessages.data.repository_sms;

import static org.junit.Assert.*;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.Telephony;

import com.dalrira.textmessages.data.util_sms.SyncingUtilsSms;
import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.domain.model_sms.Message;
import com.dalrira.textmessages.domain.model_sms.SyncLog;
import com.dalrira.textmessages.domain.repository_sms.SyncRepositorySms.SyncProgress;

import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A full sync brings the phone's SMS and MMS into the local store as conversations, messages and recipients. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MessageSyncTest {
    private SyncFixture phone;
    private long threadA;
    private long threadB;

    @Before
    public void setUp() {
        phone = new SyncFixture();
        Uri first = phone.sms(Telephony.Sms.MESSAGE_TYPE_INBOX, "+15551230001", "hello", 1_000, false);
        // The first number without its country code, and sent later. It must land in the same
        // thread and become that thread's snippet.
        phone.sms(Telephony.Sms.MESSAGE_TYPE_SENT, "555-123-0001", "hi back", 3_000, true);
        Uri other = phone.sms(Telephony.Sms.MESSAGE_TYPE_INBOX, "+15559990002", "other", 2_000, true);
        // The MMS is the newest item in the second thread, so its date and text must end up on
        // that thread.
        phone.mms("+15559990002", "picture caption", 5);
        threadA = threadOf(first);
        threadB = threadOf(other);
    }

    /**
     * Reads the thread id the store gave a message, and fails the test if the row is missing.
     */
    private long threadOf(Uri uri) {
        try (android.database.Cursor c = phone.resolver.query(uri, new String[]{Telephony.Sms.THREAD_ID}, null, null, null)) {
            assertTrue(c.moveToFirst());
            return c.getLong(0);
        }
    }

    @Test
    public void fullSyncCopiesConversationsMessagesAndRecipients() {
        List<SyncProgress> progress = new ArrayList<>();
        // Subscribed before the sync so that every emitted state is captured, and disposed once
        // the sync returns.
        Disposable subscription = SyncingUtilsSms.getSyncProgress().subscribe(progress::add);
        phone.repository.syncMessages();
        subscription.dispose();

        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(2, realm.where(Conversation.class).count());
            assertEquals(4, realm.where(Message.class).count());

            Conversation a = realm.where(Conversation.class).equalTo("id", threadA).findFirst();
            assertEquals(1, a.getRecipients().size());
            assertEquals("+15551230001", a.getRecipients().get(0).getAddress());
            assertEquals(3_000, a.getDate());
            assertEquals("hi back", a.getSnippet());
            // me follows the newest message, which was sent. unread is still true because of the
            // older unread inbox message.
            assertTrue(a.getMe());
            assertTrue(a.getUnread());

            List<Message> inA = realm.where(Message.class).equalTo("threadId", threadA).sort("date", Sort.ASCENDING).findAll();
            assertEquals(2, inA.size());
            assertEquals("hello", inA.get(0).getBody());
            assertFalse(inA.get(0).getRead());
            assertFalse(inA.get(0).isMe());
            assertEquals("hi back", inA.get(1).getBody());
            assertTrue(inA.get(1).isMe());
            // The two SMS must get separate ids in Realm.
            assertNotEquals(inA.get(0).getId(), inA.get(1).getId());

            Conversation b = realm.where(Conversation.class).equalTo("id", threadB).findFirst();
            assertEquals("+15559990002", b.getRecipients().get(0).getAddress());
            assertEquals(5_000, b.getDate());
            assertEquals("picture caption", b.getSnippet());
            // The newest message in this thread is the received, unread MMS, so me is false and
            // unread is true.
            assertFalse(b.getMe());
            assertTrue(b.getUnread());

            Message mms = realm.where(Message.class).equalTo("type", "mms").findFirst();
            assertEquals(threadB, mms.getThreadId());
            assertEquals("+15559990002", mms.getAddress());
            assertEquals(5_000, mms.getDate());
            assertFalse(mms.getRead());
            // getText is expected to return the caption the fixture gave the MMS.
            assertEquals(2, mms.getParts().size());
            assertEquals("picture caption", mms.getText());

            // A completed full sync records exactly one SyncLog.
            assertEquals(1, realm.where(SyncLog.class).count());
        }
        // A Running state must report 4 of 4 messages, and Idle must be the last state emitted.
        assertTrue(progress.contains(new SyncProgress.Running(4, 4, false)));
        assertSame(SyncProgress.Idle.INSTANCE, progress.get(progress.size() - 1));
    }

    @Test
    public void singleMessageSyncAddsTheMessageToItsConversation() {
        phone.repository.syncMessages();
        // Yet another format of thread A's number; the single sync must still place the message in
        // thread A.
        Uri uri = phone.sms(Telephony.Sms.MESSAGE_TYPE_INBOX, "+1 555 123 0001", "one more", 9_000, false);

        Message synced = phone.repository.syncMessage(uri);

        assertEquals(threadA, synced.getThreadId());
        assertEquals(ContentUris.parseId(uri), synced.getContentId());
        try (Realm realm = Realm.getDefaultInstance()) {
            // The message is added rather than replacing one, so the count goes from 4 to 5.
            assertEquals(5, realm.where(Message.class).count());
            Conversation a = realm.where(Conversation.class).equalTo("id", threadA).findFirst();
            assertEquals(9_000, a.getDate());
            assertEquals("one more", a.getSnippet());
            // The thread now ends on a received message, so me goes back to false.
            assertFalse(a.getMe());
        }
        // A URI with no row in the store syncs to null instead of throwing.
        assertNull(phone.repository.syncMessage(ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, 999)));
    }
}
