/*
 * Function-reference object for the ContactGroupSource constructor; invoke casts its argument to
 * ContactGroup, rejects null and returns a new ContactGroupSource, and ContactSearchFunction uses
 * it to map groups for a blank query.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.dalrira.textmessages.domain.model_sms.ContactGroup;

public final class ContactGroupFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity, owner, name and signature describe the referenced constructor to Kotlin reflection;
     * invoke does not read them.
     */
    public static final ContactGroupFactory INSTANCE = new ContactGroupFactory(1, ContactGroupSource.class, "<init>",
            "<init>(Lcom/dalrira/textmessages/domain/model_sms/ContactGroup;)V", 0);

    public ContactGroupFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        ContactGroup p0 = (ContactGroup) value;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return new ContactGroupSource(p0);
    }
}
