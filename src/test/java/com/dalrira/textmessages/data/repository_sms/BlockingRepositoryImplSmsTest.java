/*
 * Tests the blocked-number store on a Realm default configuration that setUp rebuilds before each
 * test. The tests check that blocking keeps one row per number, that lookups treat formatting
 * variants and a leading +1 as the same number, and that unblocking by id removes only that row.
 * They also check that the static runBlockTransaction deletes a row inside a caller's transaction.
 * A PhoneNumberUtilsSms built on the Robolectric application is passed to the repository.
 */
package com.dalrira.textmessages.data.repository_sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms;
import com.dalrira.textmessages.domain.model_sms.BlockedNumber;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BlockingRepositoryImplSmsTest {

    private BlockingRepositoryImplSms repository;

    @Before
    public void setUp() {
        Realm.init(RuntimeEnvironment.getApplication());
        // Robolectric runs tests on the main thread, and this test writes to Realm synchronously
        // there, so UI-thread writes must be allowed.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().allowWritesOnUiThread(true).build());
        repository = new BlockingRepositoryImplSms(new PhoneNumberUtilsSms(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void blockedNumberMatchesItsOtherSpellings() {
        repository.blockNumberSms("+1 (555) 123-4567");

        assertTrue(repository.isBlockedSms("+1 (555) 123-4567"));
        assertTrue(repository.isBlockedSms("5551234567"));
        assertTrue(repository.isBlockedSms("555-123-4567"));
        assertTrue(repository.isBlockedSms("+15551234567"));
        // A number that differs only in its last digit must not match.
        assertFalse(repository.isBlockedSms("555-123-4568"));
        assertFalse(repository.isBlockedSms("+1 (555) 765-4321"));
    }

    @Test
    public void blockingTwiceKeepsOneRow() {
        // Two spellings of the same number, plus a later +1 form, must all collapse into a single
        // row.
        repository.blockNumberSms("555-123-4567", "(555) 123 4567");
        repository.blockNumberSms("+15551234567");

        assertEquals(1, repository.getBlockedNumbers().size());
        // The stored address is the first spelling as passed, not a normalized form.
        assertEquals("555-123-4567", repository.getBlockedNumbers().get(0).getAddress());
    }

    @Test
    public void unblockByIdLiftsTheBlock() {
        repository.blockNumberSms("555-123-4567", "555-000-1111");
        // getBlockedNumbers returns a result set that can be queried further, here to pick one of
        // the two rows.
        BlockedNumber first = repository.getBlockedNumbers().where().equalTo("address", "555-123-4567").findFirst();
        assertNotNull(first);
        long id = first.getId();
        assertEquals(first.getAddress(), repository.getBlockedNumberSms(id).getAddress());

        repository.unblockNumberSms(id);

        assertFalse(repository.isBlockedSms("5551234567"));
        assertNull(repository.getBlockedNumberSms(id));
        // The second number stays blocked, so unblocking by id lifts only that row.
        assertTrue(repository.isBlockedSms("(555) 000-1111"));
    }

    @Test
    public void runBlockTransactionDeletesTheNumberInTheTransaction() {
        repository.blockNumberSms("555-123-4567");
        long id = repository.getBlockedNumbers().get(0).getId();

        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(transaction -> BlockingRepositoryImplSms.runBlockTransaction(realm, id, transaction));
        // The instance is closed after the transaction commits, and the deletion is visible to the
        // repository's next lookup.
        realm.close();

        assertFalse(repository.isBlockedSms("555-123-4567"));
    }
}
