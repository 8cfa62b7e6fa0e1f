/*
 * ConversationItem for exactly one Contact, with equality, hashing and the people list all based
 * on that contact.
 */
package calbetec;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.dalrira.textmessages.domain.model_sms.Contact;

import java.util.List;

public final class PersonItem extends ConversationItem {
    public final Contact value;

    public PersonItem(Contact value) {
        super();
        // A null contact throws here, so hashCode can call value.hashCode() without a check.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonItem)) {
            return false;
        }
        PersonItem cm = (PersonItem) obj;
        // Two items are equal exactly when their contacts are equal under Contact.equals.
        if (!Intrinsics.areEqual(this.value, cm.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Person(value=" + this.value + ")";
    }

    @Override // calbetec.ConversationItem
    public List getPeople() {
        // Returns a one-element list holding the contact.
        return CollectionsKt.listOf(this.value);
    }
}
