/*
 * Checks that syncing copies the device address book into Realm and links each Recipient to the
 * Contact whose number matches its address. It covers both a full message sync and a later
 * contact-only sync. Each test starts with one contact in a group and two inbox SMS. One SMS comes
 * from that contact's number written in another format, and the other from a number no contact
 * has.
 */
package com.dalrira.textmessages.data.repository_sms;

import static org.junit.Assert.*;

import android.provider.Telephony;

import com.dalrira.textmessages.domain.model_sms.Contact;
import com.dalrira.textmessages.domain.model_sms.ContactGroup;
import com.dalrira.textmessages.domain.model_sms.Recipient;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The address book comes into the local store, and the recipients are linked to the contacts with their numbers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ContactSyncTest {
    private SyncFixture phone;

    @Before
    public void setUp() throws Exception {
        phone = new SyncFixture();
        // The contact's number is punctuated, while the matching SMS address is in international
        // form. The link asserted later depends on the sync treating the two as the same number.
        phone.contact("Ada", "(650) 253-0001", "Friends");
        phone.sms(Telephony.Sms.MESSAGE_TYPE_INBOX, "+16502530001", "from ada", 1_000, true);
        // This sender has no contact, so its recipient must stay unlinked until a matching contact
        // is added.
        phone.sms(Telephony.Sms.MESSAGE_TYPE_INBOX, "+15559990002", "from a stranger", 2_000, true);
    }

    /**
     * Returns the first stored Recipient with exactly this address, or null. Callers dereference
     * the result directly, so a missing recipient fails the test with a NullPointerException.
     */
    private Recipient recipient(Realm realm, String address) {
        return realm.where(Recipient.class).equalTo("address", address).findFirst();
    }

    @Test
    public void messageSyncLinksRecipientsToContacts() {
        phone.repository.syncMessages();

        try (Realm realm = Realm.getDefaultInstance()) {
            Contact ada = recipient(realm, "+16502530001").getContact();
            assertNotNull(ada);
            assertEquals("Ada", ada.getName());
            assertEquals("(650) 253-0001", ada.getNumbers().get(0).getAddress());
            // The fixture's contact call takes no number type, so this expectation depends on the
            // type the fixture gives every number it stores.
            assertEquals("Mobile", ada.getNumbers().get(0).getType());
            assertNull(recipient(realm, "+15559990002").getContact());

            ContactGroup friends = realm.where(ContactGroup.class).findFirst();
            assertEquals("Friends", friends.getTitle());
            assertEquals(1, friends.getContacts().size());
            // The group must hold the same contact the recipient points to, compared by lookup key
            // rather than by object.
            assertEquals(ada.getLookupKey(), friends.getContacts().get(0).getLookupKey());
        }
    }

    @Test
    public void contactSyncLinksANewContactToItsRecipient() throws Exception {
        phone.repository.syncMessages();
        // Added only after the message sync, so only the contact sync below can make this link.
        // The number also lacks the country code that the stored recipient address has.
        phone.contact("Bob", "555-999-0002", null);

        phone.repository.syncContacts();

        try (Realm realm = Realm.getDefaultInstance()) {
            // A count of two shows that the contact sync added the new contact without duplicating
            // the one already stored.
            assertEquals(2, realm.where(Contact.class).count());
            assertEquals("Bob", recipient(realm, "+15559990002").getContact().getName());
            // The link made by the earlier message sync must survive the contact sync.
            assertEquals("Ada", recipient(realm, "+16502530001").getContact().getName());
        }
    }
}
