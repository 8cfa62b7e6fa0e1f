/*
 * Checks the Realm-backed scheduled-message repository end to end. setUp points Realm's default
 * configuration at a fresh store and builds the repository. The single test saves two messages,
 * reads them back both as a sorted list and one by one, then deletes one of them. The RealmResults
 * list fetched before the delete is checked again afterwards, so the test also relies on that
 * result set updating itself rather than being a snapshot.
 */
package com.dalrira.textmessages.data.repository_sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import com.dalrira.textmessages.domain.model_sms.ScheduledMessage;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScheduledMessageRepositoryImplTest {

    private ScheduledMessageRepositoryImpl repository;

    @Before
    public void setUp() {
        Realm.init(RuntimeEnvironment.getApplication());
        // Writes on the main thread are allowed because Robolectric runs the test on it. Without
        // this, Realm would refuse the repository's synchronous transactions.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().allowWritesOnUiThread(true).build());
        repository = new ScheduledMessageRepositoryImpl();
    }

    @Test
    public void storedMessagesAreListedSoonestFirstAndDeleted() {
        // This message is saved first but dated later, so the order assertions below fail if the
        // listing follows insertion order instead of date.
        ScheduledMessage later = repository.saveScheduledMessage(2_000_000L, 1,
                Arrays.asList("5551234567", "5550001111"), true, "later", Collections.singletonList("content://media/1"));
        // A subId of -1 and an empty attachment list test blank values alongside the filled ones
        // of the first message.
        ScheduledMessage sooner = repository.saveScheduledMessage(1_000_000L, -1,
                Collections.singletonList("5559998888"), false, "sooner", Collections.<String>emptyList());

        RealmResults<ScheduledMessage> all = repository.getScheduledMessagesSms();
        assertEquals(2, all.size());
        assertEquals("sooner", all.get(0).getBody());
        assertEquals("later", all.get(1).getBody());

        ScheduledMessage stored = repository.getScheduledMessageSms(later.getId());
        assertNotNull(stored);
        assertEquals(2_000_000L, stored.getDate());
        assertEquals(1, stored.getSubId());
        assertEquals(Arrays.asList("5551234567", "5550001111"), stored.getRecipients());
        assertEquals(Collections.singletonList("content://media/1"), stored.getAttachments());
        assertEquals(true, stored.getSendAsGroup());
        // The ids must differ, otherwise the second save could have replaced the first row.
        assertFalse(later.getId() == sooner.getId());

        repository.deleteScheduledMessage(sooner.getId());

        assertNull(repository.getScheduledMessageSms(sooner.getId()));
        // all was fetched before the delete, so its size dropping from 2 to 1 shows that the
        // RealmResults is live.
        assertEquals(1, all.size());
        assertEquals("later", all.get(0).getBody());
    }
}
