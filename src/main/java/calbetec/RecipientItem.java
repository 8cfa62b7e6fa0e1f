/*
 * Wraps one Recipient as a list row whose equality and hash come from the recipient alone, so two
 * rows built separately for equal recipients compare equal.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import com.dalrira.textmessages.domain.model_sms.Recipient;

/**
 * The conversation info list's recipient row (written from its callers: StateCombiner2 builds one per recipient of the
 * conversation, ConversationItemAdapter binds its recipient, ItemClickListener/ItemLongClickListener emit its id, and
 * SmsItemDecoration spaces the last one). Equal when the recipients are equal, like ConversationInfoMedia.
 */
public final class RecipientItem extends AbstractMarker {

    public final Recipient recipient;

    public RecipientItem(Recipient value) {
        super();
        // A null recipient fails here with the parameter name, which is what lets hashCode call
        // recipient.hashCode without a null guard.
        Intrinsics.checkNotNullParameter(value, "value");
        this.recipient = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
                || (other instanceof RecipientItem && Intrinsics.areEqual(this.recipient, ((RecipientItem) other).recipient));
    }

    @Override
    public final int hashCode() {
        return this.recipient.hashCode();
    }
}
