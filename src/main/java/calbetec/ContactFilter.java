/*
 * A Kotlin function object that applies a search query to one contact-list item, delegating to a
 * filter held by the view model. kind selects the path. When kind is 0, the argument is treated as
 * a ContactGroup and checked with contactGroupFilter. Any other kind treats it as a Contact and
 * uses contactFilter.
 */
package calbetec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.dalrira.textmessages.domain.model_sms.Contact;
import com.dalrira.textmessages.domain.model_sms.ContactGroup;

public final class ContactFilter implements Function1 {
    public final int kind;
    public final String query;
    public final ContactListViewModel source;

    public ContactFilter(ContactListViewModel contactListViewModel, String str, int i) {
        this.kind = i;
        this.source = contactListViewModel;
        this.query = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // If kind and the argument's real type disagree, the cast throws ClassCastException before
        // the null check runs.
        switch (kind) {
            case 0:
                ContactGroup contactGroup = (ContactGroup) obj;
                Intrinsics.checkNotNullParameter(contactGroup, "it");
                return source.contactGroupFilter.filter(contactGroup, query);
            case 1:
                Contact contact = (Contact) obj;
                Intrinsics.checkNotNullParameter(contact, "it");
                return source.contactFilter.filter(contact, query);
            default:
                Contact contact2 = (Contact) obj;
                Intrinsics.checkNotNullParameter(contact2, "it");
                return source.contactFilter.filter(contact2, query);
        }
    }
}
