/*
 * Wraps one contact so the contacts picker can show it as its own row; ContactsAdapter unwraps
 * value to bind the row and emit it on a tap.
 */
package calbetec;

import com.dalrira.textmessages.domain.model_sms.Contact;

/**
 * New code (not of the first commit): the contacts picker's row of a typed phone number, offered as a recipient
 * before the matching contacts. ContactSearchFunction builds it around a contact that holds just that number.
 * Written from that caller; the picker's list (ContactsAdapter) shows and picks its contact.
 */
public final class ContactResult {
    /**
     * Public and final, so it is read directly and never replaced after construction.
     */
    public final Contact value;

    public ContactResult(Contact value) {
        this.value = value;
    }
}
