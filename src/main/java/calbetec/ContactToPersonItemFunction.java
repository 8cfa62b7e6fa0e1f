/*
 * Adapts a Contact into a new PersonItem through a reusable function object, so contact lists can
 * be mapped with one shared instance.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.dalrira.textmessages.domain.model_sms.Contact;

public final class ContactToPersonItemFunction extends FunctionReferenceImpl implements Function1 {

	/**
	 * Arity 1, and the signature string names PersonItem's constructor taking a Contact, which
	 * matches what invoke actually does.
	 */
	public static final ContactToPersonItemFunction CONTACT_TO_PERSON_ITEM = new ContactToPersonItemFunction(1, PersonItem.class, "<init>", "<init>(Lcom/dalrira/textmessages/domain/model_sms/Contact;)V", 0);

	public ContactToPersonItemFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
	}

	@Override
	public final Object invoke(Object obj) {
		Contact contact = (Contact) obj;
        // A null contact fails here with an IllegalArgumentException naming "p0" rather than
        // reaching the PersonItem constructor.
        Intrinsics.checkNotNullParameter(contact, "p0");
        return new PersonItem(contact);
	}
}
