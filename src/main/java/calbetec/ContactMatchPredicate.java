/*
 * Tests contacts and contact groups against a fixed list of recipients by comparing lookup keys,
 * for use as a Kotlin one-argument predicate. The mode chosen at construction picks the test.
 * Modes 0 and 3 take a ContactGroup, while modes 1, 2 and 4 and every other value take a single
 * Contact. A recipient whose contact is null counts as having a null lookup key, so it matches a
 * contact whose key is also null. The recipient list is read again on every call, so later calls
 * see changes made to it.
 */
package calbetec;

import io.realm.RealmList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import com.dalrira.textmessages.domain.model_sms.Contact;
import com.dalrira.textmessages.domain.model_sms.ContactGroup;
import com.dalrira.textmessages.domain.model_sms.Recipient;

import java.util.Collection;
import java.util.List;

public final class ContactMatchPredicate implements Function1 {
    /**
     * Selects the branch in invoke; values outside 0 to 4 go to the default branch.
     */
    public final int mode;
    /**
     * Must be non-null whenever a call reaches the recipient scan, or checkNotNull throws
     * NullPointerException.
     */
    public final List recipients;

    public ContactMatchPredicate(List list, int i) {
        this.mode = i;
        this.recipients = list;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.mode) {
            case 0: {
                // True when some contact of the group is not among the recipients.
                ContactGroup group = (ContactGroup) o;
                Intrinsics.checkNotNullParameter(group, "group");
                RealmList contacts = group.getContacts();
                boolean result = false;
                // An empty group skips the loop and gives false, since no contact can be
                // unmatched.
                if (contacts == null || !contacts.isEmpty()) {
                    outer:
                    for (Contact contact : (Iterable<Contact>) contacts) {
                        List list = this.recipients;
                        Intrinsics.checkNotNull(list);
                        Iterable iterable = (Iterable) list;
                        // The isEmpty check only skips scanning an empty collection. With no
                        // recipients the contact counts as unmatched, so the group test gives
                        // true.
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            for (Recipient recipient : (Iterable<Recipient>) iterable) {
                                Contact recipientContact = recipient.getContact();
                                if (Intrinsics.areEqual(recipientContact != null ? recipientContact.getLookupKey() : null,
                                        contact.getLookupKey())) {
                                    // A match moves on to the next group contact without changing
                                    // the result.
                                    continue outer;
                                }
                            }
                        }
                        // Reached only when no recipient matched this contact, which settles the
                        // answer, so the scan stops.
                        result = true;
                        break;
                    }
                }
                return result;
            }
            case 1: {
                // True when the contact is among the recipients.
                Contact contact = (Contact) o;
                // Example: with recipient keys A and C, a contact keyed C gives true and one keyed
                // B gives false; an empty recipient list gives false.
                Intrinsics.checkNotNullParameter(contact, "it");
                List list = this.recipients;
                Intrinsics.checkNotNull(list);
                Iterable iterable = (Iterable) list;
                boolean found = false;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    for (Recipient recipient : (Iterable<Recipient>) iterable) {
                        Contact recipientContact = recipient.getContact();
                        if (Intrinsics.areEqual(recipientContact != null ? recipientContact.getLookupKey() : null,
                                contact.getLookupKey())) {
                            found = true;
                            break;
                        }
                    }
                }
                return found;
            }
            // Runs the same membership test as mode 1.
            case 2: {
                Contact contact = (Contact) o;
                Intrinsics.checkNotNullParameter(contact, "it");
                List list = this.recipients;
                Intrinsics.checkNotNull(list);
                Iterable iterable = (Iterable) list;
                boolean found = false;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    for (Recipient recipient : (Iterable<Recipient>) iterable) {
                        Contact recipientContact = recipient.getContact();
                        if (Intrinsics.areEqual(recipientContact != null ? recipientContact.getLookupKey() : null,
                                contact.getLookupKey())) {
                            found = true;
                            break;
                        }
                    }
                }
                return found;
            }
            // Runs the same unmatched-contact test as mode 0.
            case 3: {
                ContactGroup group = (ContactGroup) o;
                Intrinsics.checkNotNullParameter(group, "group");
                RealmList contacts = group.getContacts();
                boolean result = false;
                if (contacts == null || !contacts.isEmpty()) {
                    outer:
                    for (Contact contact : (Iterable<Contact>) contacts) {
                        List list = this.recipients;
                        Intrinsics.checkNotNull(list);
                        Iterable iterable = (Iterable) list;
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            for (Recipient recipient : (Iterable<Recipient>) iterable) {
                                Contact recipientContact = recipient.getContact();
                                if (Intrinsics.areEqual(recipientContact != null ? recipientContact.getLookupKey() : null,
                                        contact.getLookupKey())) {
                                    continue outer;
                                }
                            }
                        }
                        result = true;
                        break;
                    }
                }
                return result;
            }
            // Runs the same membership test as mode 1.
            case 4: {
                Contact contact = (Contact) o;
                Intrinsics.checkNotNullParameter(contact, "it");
                List list = this.recipients;
                Intrinsics.checkNotNull(list);
                Iterable iterable = (Iterable) list;
                boolean found = false;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    for (Recipient recipient : (Iterable<Recipient>) iterable) {
                        Contact recipientContact = recipient.getContact();
                        if (Intrinsics.areEqual(recipientContact != null ? recipientContact.getLookupKey() : null,
                                contact.getLookupKey())) {
                            found = true;
                            break;
                        }
                    }
                }
                return found;
            }
            // Every other mode value also runs the membership test.
            default: {
                Contact contact = (Contact) o;
                Intrinsics.checkNotNullParameter(contact, "it");
                List list = this.recipients;
                Intrinsics.checkNotNull(list);
                Iterable iterable = (Iterable) list;
                boolean found = false;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    for (Recipient recipient : (Iterable<Recipient>) iterable) {
                        Contact recipientContact = recipient.getContact();
                        if (Intrinsics.areEqual(recipientContact != null ? recipientContact.getLookupKey() : null,
                                contact.getLookupKey())) {
                            found = true;
                            break;
                        }
                    }
                }
                return found;
            }
        }
    }
}
