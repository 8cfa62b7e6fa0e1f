/*
 * Runs the sync repository's full sync over the fixture's phone stores and checks what the local
 * Realm store holds afterwards. setUp inserts two read inbox SMS from different numbers. The first
 * test syncs, edits the resulting conversation's user fields, deletes one SMS and adds another
 * from the kept number written without its country prefix, then syncs again. The second test
 * checks that a full sync writes a SyncLog entry dated inside the window of the call.
 */
package com.dalrira.textmessages.data.repository_sms;

import static org.junit.Assert.*;

import android.net.Uri;
import android.provider.Telephony;

import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.domain.model_sms.Message;
import com.dalrira.textmessages.domain.model_sms.SyncLog;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** What a repeated full sync keeps and drops, and the sync log the start-up reads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SyncRulesTest {
    private SyncFixture phone;
    private Uri kept;
    private Uri removed;

    @Before
    public void setUp() {
        phone = new SyncFixture();
        // The dates of 1,000 and 2,000 ms only set the order; both messages are already read.
        kept = phone.sms(Telephony.Sms.MESSAGE_TYPE_INBOX, "+15551230001", "kept", 1_000, true);
        removed = phone.sms(Telephony.Sms.MESSAGE_TYPE_INBOX, "+15559990002", "removed", 2_000, true);
    }

    private Message message(Realm realm, String body) {
        // Looks a message up by its body, so every test message needs a distinct body. Returns
        // null when no row matches.
        return realm.where(Message.class).equalTo("body", body).findFirst();
    }

    @Test
    public void resyncKeepsUserStateAndIdsAndDropsDeletedMessages() {
        phone.repository.syncMessages();
        long keptId;
        long threadId;
        // try-with-resources closes this Realm instance before the next sync opens its own.
        try (Realm realm = Realm.getDefaultInstance()) {
            Message message = message(realm, "kept");
            keptId = message.getId();
            threadId = message.getThreadId();
            // These user fields exist only locally, not in the phone's store, so the second sync
            // must merge them rather than overwrite the conversation.
            realm.executeTransaction(r -> {
                Conversation conversation = r.where(Conversation.class).equalTo("id", threadId).findFirst();
                conversation.setArchived(true);
                conversation.setPinned(true);
                conversation.setBlocked(true);
                conversation.setName("Work");
            });
        }
        phone.resolver.delete(removed, null, null);
        // This is the kept number without its +1 prefix. It lands in the kept thread only if the
        // sync matches numbers regardless of formatting.
        phone.sms(Telephony.Sms.MESSAGE_TYPE_INBOX, "5551230001", "new", 3_000, true);

        phone.repository.syncMessages();

        try (Realm realm = Realm.getDefaultInstance()) {
            // The id is unchanged after a second sync, so existing rows are kept rather than
            // re-created with new ids.
            assertEquals(keptId, message(realm, "kept").getId());
            assertNull(message(realm, "removed"));
            Message added = message(realm, "new");
            assertEquals(threadId, added.getThreadId());
            assertNotEquals(keptId, added.getId());
            Conversation conversation = realm.where(Conversation.class).equalTo("id", threadId).findFirst();
            assertTrue(conversation.getArchived());
            assertTrue(conversation.getPinned());
            assertTrue(conversation.getBlocked());
            assertEquals("Work", conversation.getName());
            // The snippet follows the newest message, which is dated 3,000.
            assertEquals("new", conversation.getSnippet());
        }
    }

    @Test
    public void eachFullSyncLogsItsDate() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // max over no rows returns null, which shows no log exists before the first sync.
            assertNull(realm.where(SyncLog.class).max("date"));
        }
        long before = System.currentTimeMillis();
        phone.repository.syncMessages();
        long after = System.currentTimeMillis();

        try (Realm realm = Realm.getDefaultInstance()) {
            long lastSync = realm.where(SyncLog.class).max("date").longValue();
            // The bounds are clock reads taken around the call, so the logged date must come from
            // during the sync.
            assertTrue(lastSync >= before && lastSync <= after);
        }
    }
}
