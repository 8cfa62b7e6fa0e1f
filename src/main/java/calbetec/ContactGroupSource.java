/*
 * Holds one ContactGroup in a final public field and adds no behaviour of its own.
 */
package calbetec;

import com.dalrira.textmessages.domain.model_sms.ContactGroup;

/**
 * New code (not of the first commit): the contacts picker's row of a contact group, which ContactGroupCreator and
 * ContactGroupFactory build from a ContactGroup (their constructor reference). Written from those callers.
 */
public final class ContactGroupSource {
    public final ContactGroup value;

    public ContactGroupSource(ContactGroup value) {
        this.value = value;
    }
}
