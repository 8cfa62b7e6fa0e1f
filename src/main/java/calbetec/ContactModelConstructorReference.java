/*
 * Wraps the PersonItem(Contact) constructor as a Kotlin Function1 so it can be passed where a
 * mapping function is expected. invoke casts its argument to Contact, rejects null and returns a
 * new PersonItem.
 */
package calbetec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.dalrira.textmessages.domain.model_sms.Contact;

public final class ContactModelConstructorReference extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance; the descriptor strings name the wrapped constructor for Kotlin reflection.
     */
    public static final ContactModelConstructorReference INSTANCE = new ContactModelConstructorReference(1, PersonItem.class, "<init>", "<init>(Lcom/dalrira/textmessages/domain/model_sms/Contact;)V", 0);

    public ContactModelConstructorReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        Contact contact = (Contact) obj;
        Intrinsics.checkNotNullParameter(contact, "p0");
        return new PersonItem(contact);
    }
}
