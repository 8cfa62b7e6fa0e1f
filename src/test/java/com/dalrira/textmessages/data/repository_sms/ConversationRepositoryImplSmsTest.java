/*
 * Exercises ConversationRepositoryImplSms against a Realm filled directly through
 * RepositoryFixture. It covers inbox order, the category lists, archive, pin, read state,
 * deletion, search, naming, drafts and thread lookups by address. setUp stores five threads whose
 * dates rise with their ids, so newest-first order is the reverse of id order. Each thread's
 * snippet and senders are chosen to fit one category. Message state goes through fixture.messages,
 * which uses the same default Realm, so changes made through either repository are visible through
 * the other.
 */
package com.dalrira.textmessages.data.repository_sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.domain.model_sms.SearchResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConversationRepositoryImplSmsTest {
    private RepositoryFixture fixture;
    private ConversationRepositoryImplSms repository;

    @Before
    public void setUp() {
        fixture = new RepositoryFixture();
        repository = fixture.conversations;
        // Thread 1 is the only thread whose first recipient has a contact, and it is the one
        // expected in the personal list.
        fixture.putConversation(1, 1000, "See you at noon", "Alice", "5550101");
        // Threads 2 to 4 have alphanumeric senders and snippets worded as a code, a debit and a
        // promotion. The category assertions expect each of them in exactly one of the OTP,
        // transaction and offers lists.
        fixture.putConversation(2, 2000, "Your OTP is 482913, valid for 10 minutes", null, "VK-BANK");
        fixture.putConversation(3, 3000, "Rs. 500 debited from your a/c XX12", null, "AD-HDFC");
        fixture.putConversation(4, 4000, "Big sale! 50% off all shoes", null, "PROMO");
        // The only thread with more than one recipient, so it is the one expected in the group
        // list.
        fixture.putConversation(5, 5000, "Who is coming?", null, "5550102", "5550103");
    }

    /**
     * Reduces results to their ids so that order can be compared with List.equals.
     */
    private static List<Long> ids(List<Conversation> conversations) {
        List<Long> ids = new ArrayList<>();
        for (Conversation conversation : conversations) {
            ids.add(conversation.getId());
        }
        return ids;
    }

    @Test
    public void inboxIsNewestFirstAndEachCategoryPicksItsThreads() {
        // With nothing pinned or archived, dates 5000 down to 1000 give the order 5, 4, 3, 2, 1.
        assertEquals(List.of(5L, 4L, 3L, 2L, 1L), ids(repository.getConversationsSms(false, false)));
        assertEquals(List.of(2L), ids(repository.getOtpConversationsSms(false)));
        assertEquals(List.of(3L), ids(repository.getTransactionConversationSms(false)));
        assertEquals(List.of(4L), ids(repository.getOffersConversationSms(false)));
        assertEquals(List.of(5L), ids(repository.getGroupConversationSms(false)));
        assertEquals(List.of(1L), ids(repository.getPersonalConversationSms(false)));
    }

    @Test
    public void archiveMovesThreadsToTheArchiveAndBack() {
        // markArchived takes several ids at once. The archived list keeps newest-first order, so
        // thread 4 (date 4000) comes before thread 1.
        repository.markArchived(1, 4);
        assertEquals(List.of(5L, 3L, 2L), ids(repository.getConversationsSms(false, false)));
        assertEquals(List.of(4L, 1L), ids(repository.getConversationsSms(false, true)));

        repository.markUnarchived(4);
        // Only thread 4 comes back; thread 1 stays archived, so the inbox now has four entries.
        assertEquals(List.of(5L, 4L, 3L, 2L), ids(repository.getConversationsSms(false, false)));
    }

    @Test
    public void pinnedThreadsComeFirstUntilUnpinned() {
        // Fetched once and never queried again; the later order checks read this same list object
        // after each change.
        List<Conversation> inbox = repository.getConversationsSms(false, false);
        repository.markPinned(1);
        // the live results follow the change
        assertEquals(List.of(1L, 5L, 4L, 3L, 2L), ids(inbox));
        assertTrue(repository.getConversationSms(1).getPinned());

        repository.markUnpinned(1);
        assertEquals(List.of(5L, 4L, 3L, 2L, 1L), ids(inbox));
    }

    @Test
    public void readAndUnreadFollowTheThreadsMessages() {
        // Both messages in thread 1 are unread. updateConversations recomputes the thread from its
        // messages, which the fixture writes without touching the thread itself.
        fixture.putReceivedSms(11, 1, 900, "Hi", false);
        fixture.putReceivedSms(12, 1, 1000, "See you at noon", false);
        repository.updateConversations(1);
        assertEquals(List.of(1L), ids(repository.getUnreadConversationsSms()));

        // markRead takes a thread id and is expected to set read and seen on every message in it
        // and to clear the thread's unread flag.
        fixture.messages.markRead(1);
        assertTrue(repository.getUnreadConversationsSms().isEmpty());
        assertTrue(fixture.messages.getUnreadMessages(1).isEmpty());
        assertTrue(fixture.messages.getMessage(11).getSeen());

        // markUnread is expected to mark only the newest message (id 12, date 1000) unread,
        // leaving the older message 11 read.
        fixture.messages.markUnread(1);
        assertTrue(repository.getConversationSms(1).getUnread());
        assertFalse(fixture.messages.getMessage(12).getRead());
        assertTrue(fixture.messages.getMessage(11).getRead());
    }

    @Test
    public void deleteRemovesTheThreadWithItsMessagesFromBothStores() {
        // Thread 2 also gets a message, so the test can show that deletion stays within the given
        // thread.
        fixture.putReceivedSms(11, 1, 1000, "See you at noon", true);
        fixture.putReceivedSms(21, 2, 2000, "Your OTP is 482913", true);

        repository.deleteConversations(1);

        assertNull(repository.getConversationSms(1));
        assertNull(fixture.messages.getMessage(11));
        assertEquals(1, fixture.messages.getMessages(2, "").size());
        // The shadow resolver records delete calls, which shows the thread was also deleted from
        // the system store under the combined conversations URI.
        List<Uri> deleted = shadowOf(fixture.context.getContentResolver()).getDeletedUris();
        assertTrue(deleted.toString(), deleted.contains(Uri.parse("content://mms-sms/conversations/1")));
    }

    @Test
    public void searchFindsThreadsByNameAndByMessageText() {
        // Thread 1's snippet contains the query but thread 1 has no stored messages here. Only
        // thread 5 is expected, so search matches message bodies, not snippets.
        fixture.putReceivedSms(51, 5, 5000, "Bring the noon tickets", true);

        List<SearchResult> results = repository.searchConversationsSms("noon");
        List<Long> found = new ArrayList<>();
        for (SearchResult result : results) {
            found.add(result.getConversation().getId());
        }
        assertEquals(List.of(5L), found);
        // getMessages on a result is the number of matching messages in that thread, here one.
        assertEquals(1, results.get(0).getMessages());

        // A lower-case query finds thread 1 by its contact's capitalised name, so name matching
        // ignores case.
        assertEquals(1L, repository.searchConversationsSms("alice").get(0).getConversation().getId());
    }

    @Test
    public void namesDraftsAndThreadIdLookups() {
        // blockingAwait makes the test wait until the rename has been written before reading the
        // title back.
        repository.setConversationNameSms(5, "Team").blockingAwait();
        assertEquals("Team", repository.getConversationSms(5).getTitle());

        repository.saveDraftSms(1, "half-written");
        assertEquals("half-written", repository.getConversationSms(1).getDraft());

        // A dashed form of the stored address still finds thread 1, so addresses are compared as
        // phone numbers rather than raw strings. An address that is only one member of a group
        // thread finds no thread.
        assertEquals(Long.valueOf(1), repository.getThreadIdSms("555-0101"));
        assertNull(repository.getThreadIdSms("5550102"));
        // With a list, the recipients must match the thread's whole recipient set, here given in a
        // different order from the one stored.
        assertEquals(Long.valueOf(5), repository.getThreadId(List.of("5550103", "5550102")));
    }

    @Test
    public void inTransactionStaticsChangeTheGivenThreads() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // The static helpers run inside the caller's transaction and change only the results
            // passed to them.
            realm.executeTransaction(session -> ConversationRepositoryImplSms.archiveInTransaction(session,
                    session.where(Conversation.class).equalTo("id", 2L).findAll()));
            realm.executeTransaction(session -> ConversationRepositoryImplSms.pinInTransaction(session,
                    session.where(Conversation.class).equalTo("id", 3L).findAll()));
        }
        assertTrue(repository.getConversationSms(2).getArchived());
        // Thread 3, once pinned, leads the inbox ahead of the newer threads 5 and 4.
        assertEquals(3L, repository.getConversationsSms(false, false).get(0).getId());
        assertFalse(repository.getConversationSms(3).getArchived());
        assertEquals(0, fixture.messages.getMessages(3, "").size());
    }
}
