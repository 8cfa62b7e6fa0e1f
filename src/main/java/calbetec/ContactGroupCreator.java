/*
 * Wraps the one-argument ContactGroupSource constructor as a Kotlin Function1, so code expecting a
 * function from ContactGroup to an object can be given INSTANCE and gets a new ContactGroupSource
 * on each call.
 */
package calbetec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.dalrira.textmessages.domain.model_sms.ContactGroup;

// Function reference to the ContactGroupSource constructor.
public final class ContactGroupCreator extends FunctionReferenceImpl implements Function1 {
    public static final ContactGroupCreator INSTANCE = new ContactGroupCreator(1, ContactGroupSource.class, "<init>", "<init>(Lcom/dalrira/textmessages/domain/model_sms/ContactGroup;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        ContactGroup contactGroup = (ContactGroup) obj;
        // A null argument fails here with an error naming parameter p0, before any object is
        // built.
        Intrinsics.checkNotNullParameter(contactGroup, "p0");
        return new ContactGroupSource(contactGroup);
    }

    public ContactGroupCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
