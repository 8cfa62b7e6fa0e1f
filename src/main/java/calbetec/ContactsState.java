/*
 * Immutable value holding a query, a list of compose items and an optional selected contact,
 * compared by value over all three fields. copy$default builds changed copies, and hashCode agrees
 * with equals.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import com.dalrira.textmessages.domain.model_sms.Contact;

import java.util.List;

public final class ContactsState {
    public final String query;
    public final List composeItems;
    public final Contact selectedContact;

    public ContactsState(String str, List list, Contact contact) {
        this.query = str;
        this.composeItems = list;
        this.selectedContact = contact;
    }

    // Each set bit in the mask takes that field from the given state instead of the argument
    public static ContactsState copy$default(ContactsState r0, String str, List list, Contact contact, int i) {
        // Mask 3 (bits 1 and 2) keeps query and list from r0 and takes the contact argument; mask
        // 0 takes every argument as given.
        if ((i & 1) != 0) {
            str = r0.query;
        }
        if ((i & 2) != 0) {
            list = r0.composeItems;
        }
        Contact contact1 = (i & 4) != 0 ? r0.selectedContact : contact;
        // Dereferences r0 so a null source state throws here, even when no mask bit reads from it.
        r0.getClass();
        // After masking, query and list must be non-null; only the contact may be null.
        Intrinsics.checkNotNullParameter(str, "querySms");
        Intrinsics.checkNotNullParameter(list, "composeItemsSms");
        return new ContactsState(str, list, contact1);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactsState)) {
            return false;
        }
        ContactsState contactsState = (ContactsState) obj;
        return Intrinsics.areEqual(this.query, contactsState.query) && Intrinsics.areEqual(this.composeItems, contactsState.composeItems) && Intrinsics.areEqual(this.selectedContact, contactsState.selectedContact);
    }

    public int hashCode() {
        // Computes ((query*31)+list)*31+contact, where a null contact counts as 0.
        int iHashCode = ((this.query.hashCode() * 31) + this.composeItems.hashCode()) * 31;
        Contact contact = this.selectedContact;
        return iHashCode + (contact == null ? 0 : contact.hashCode());
    }

    public String toString() {
        return "contacts_state_sms(querySms=" + this.query + ", composeItemsSms=" + this.composeItems + ", selectedContactSms=" + this.selectedContact + ")";
    }
}
