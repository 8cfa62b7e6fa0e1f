package calbetec;

import com.dalrira.textmessages.domain.model_sms.Contact;

public final class ContactToPersonItemFunction extends ooOOo0OO implements ooO0oOOo {

	/**
	 * Shared instance of arity 1. The strings name the PersonItem constructor taking a Contact.
	 * Each call builds a new PersonItem, with no caching.
	 */
	public static final ContactToPersonItemFunction CONTACT_TO_PERSON_ITEM = new ContactToPersonItemFunction(1, PersonItem.class, "<init>", "<init>(Lcom/dalrira/textmessages/domain/model_sms/Contact;)V", 0);

	public ContactToPersonItemFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
	}

	@Override
	public final Object invoke(Object obj) {
		Contact contact = (Contact) obj;
        oooo0Ooo.OooOOO(contact, "p0");
        return new PersonItem(contact);
	}
}
