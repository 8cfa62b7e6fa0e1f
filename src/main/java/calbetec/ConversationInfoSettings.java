/*
 * Immutable value carrying a conversation name, its Realm recipient list and archived and blocked
 * flags. The constructor rejects a null name or list, and equals and hashCode both cover all four
 * fields.
 */
package calbetec;

import io.realm.RealmList;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationInfoSettings extends AbstractMarker {
    public final String name;
    public final RealmList recipients;
    public final boolean archived;
    public final boolean blocked;

    public ConversationInfoSettings(
        String namesms, RealmList recipientssms, boolean archivedsms, boolean blockedsms
    ) {
        super();
        // The checks use the parameter names, so a null argument fails naming namesms or
        // recipientssms.
        Intrinsics.checkNotNullParameter(namesms, "namesms");
        Intrinsics.checkNotNullParameter(recipientssms, "recipientssms");

        this.name = namesms;
        this.recipients = recipientssms;
        this.archived = archivedsms;
        this.blocked = blockedsms;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ConversationInfoSettings)) return false;
        ConversationInfoSettings conversationinfosettings = (ConversationInfoSettings) obj;
        String name = this.name;
        String namesms = conversationinfosettings.name;
        if (!Intrinsics.areEqual(name, namesms)) return false;
        // The RealmList is compared with Intrinsics.areEqual, so equality follows that list's own
        // equals.
        if (!Intrinsics.areEqual(this.recipients, conversationinfosettings.recipients)) return false;
        if (this.archived != conversationinfosettings.archived) return false;
        if (this.blocked != conversationinfosettings.blocked) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((name hash * 31 + recipients hash) * 31) folded with archived, then adds the
        // blocked hash. No null guards are needed because the constructor forbids a null name or
        // list and the fields are final.
        return Boolean.hashCode(this.blocked)
            + Format2.addBooleanHash(
                (
                    recipients.hashCode()
                    + (
                        name.hashCode() * 31
                    )
                ) * 31,
                31,
                this.archived
            );
    }

    @Override
    public final String toString() {
        // Labels values with the constructor parameter names rather than the field names.
        return "ConversationInfoSettings("
            + "namesms=" + this.name + ", "
            + "recipientssms=" + this.recipients + ", "
            + "archivedsms=" + this.archived + ", "
            + "blockedsms=" + this.blocked
            + ")";
    }
}
