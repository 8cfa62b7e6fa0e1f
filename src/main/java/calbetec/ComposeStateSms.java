/*
 * Holds one snapshot of compose-screen state in 21 final fields, so a change means building a new
 * instance. copy$default builds one from an existing snapshot, using a bit mask to take each field
 * either from its argument or from the old value. equals compares all 21 fields and hashCode folds
 * all 21 into one int, so snapshots with matching values compare equal. toString prints every
 * field.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import com.dalrira.textmessages.data.compat_sms.SubscriptionInfoCompatSms;

import java.util.List;

public final class ComposeStateSms {
    /**
     * May be null: equals compares it with a null-tolerant check and hashCode counts null as 0.
     */
    public final SubscriptionInfoCompatSms subscriptionSms;
    /**
     * copy$default rejects a null value for this list.
     */
    public final List selectedChips_compose;
    public final int validRecipientNumbersSms;
    public final long threadId_compose;
    public final boolean sendAsGroup_compose;
    public final String conversationtitle_compose;
    public final List attachmentsSms;
    /**
     * Set only through the constructor or kept by copy$default; see bit 128 there.
     */
    public final String query_compose;
    public final boolean attachingSms;
    public final int searchResultsSms;
    public final boolean hasError_compose;
    /**
     * May be null: hashCode counts null as 0 and equals uses a null-tolerant comparison.
     */
    public final ObjectPair messagesSms;
    /**
     * Like the query, copy$default takes no argument for this field; see bit 4096 there.
     */
    public final boolean editingMode_compose;
    public final int selectedMessagesSms;
    public final boolean loading_compose;
    public final long scheduledSms;
    public final String remainingSms;
    public final int searchSelectionPositionSms;
    public final long searchSelectionId_compose;
    public final boolean canSendSms;
    public final boolean canCopySelectedMessages;

    /**
     * Stores each argument unchanged and checks none for null; the null checks for the list and
     * string fields run only in copy$default.
     */
    public ComposeStateSms(
        SubscriptionInfoCompatSms subscriptionSms,
        List selectedChips_compose,
        int validRecipientNumbersSms,
        long threadId_compose,
        boolean sendAsGroup_compose,
        String conversationtitle_compose,
        List attachmentsSms,
        String query_compose,
        boolean attachingSms,
        int searchResultsSms,
        boolean hasError_compose,
        ObjectPair messagesSms,
        boolean editingMode_compose,
        int selectedMessagesSms,
        boolean loading_compose,
        long scheduledSms,
        String remainingSms,
        int searchSelectionPositionSms,
        long searchSelectionId_compose,
        boolean canSendSms,
        boolean canCopySelectedMessages
    ) {
        this.subscriptionSms = subscriptionSms;
        this.selectedChips_compose = selectedChips_compose;
        this.validRecipientNumbersSms = validRecipientNumbersSms;
        this.threadId_compose = threadId_compose;
        this.sendAsGroup_compose = sendAsGroup_compose;
        this.conversationtitle_compose = conversationtitle_compose;
        this.attachmentsSms = attachmentsSms;
        this.query_compose = query_compose;
        this.attachingSms = attachingSms;
        this.searchResultsSms = searchResultsSms;
        this.hasError_compose = hasError_compose;
        this.messagesSms = messagesSms;
        this.editingMode_compose = editingMode_compose;
        this.selectedMessagesSms = selectedMessagesSms;
        this.loading_compose = loading_compose;
        this.scheduledSms = scheduledSms;
        this.remainingSms = remainingSms;
        this.searchSelectionPositionSms = searchSelectionPositionSms;
        this.searchSelectionId_compose = searchSelectionId_compose;
        this.canSendSms = canSendSms;
        this.canCopySelectedMessages = canCopySelectedMessages;
    }

    // Each bit of mask set keeps the current value of the matching field
    public static ComposeStateSms copy$default(
        ComposeStateSms $this,
        SubscriptionInfoCompatSms subscriptionSms,
        List selectedChips_compose,
        int validRecipientNumbersSms,
        long threadId_compose,
        boolean sendAsGroup_compose,
        String conversationtitle_compose,
        List attachmentsSms,
        boolean attachingSms,
        int searchResultsSms,
        boolean hasError_compose,
        ObjectPair messagesSms,
        int selectedMessagesSms,
        boolean loading_compose,
        long scheduledSms,
        String remainingSms,
        int searchSelectionPositionSms,
        long searchSelectionId_compose,
        boolean canSendSms,
        boolean canCopySelectedMessages,
        int mask
    ) {
        // Bit n of mask stands for the n-th field in declaration order, counting from 0: 1 is
        // subscriptionSms, 128 is query_compose, and 1048576 (bit 20) is canCopySelectedMessages.
        // For example, mask 2097147 sets all 21 bits except 4, so the result matches $this except
        // that validRecipientNumbersSms takes the passed value.
        if ((mask & 1) != 0) subscriptionSms = $this.subscriptionSms;
        if ((mask & 2) != 0) selectedChips_compose = $this.selectedChips_compose;
        if ((mask & 4) != 0) validRecipientNumbersSms = $this.validRecipientNumbersSms;
        if ((mask & 8) != 0) threadId_compose = $this.threadId_compose;
        if ((mask & 16) != 0) sendAsGroup_compose = $this.sendAsGroup_compose;
        if ((mask & 32) != 0) conversationtitle_compose = $this.conversationtitle_compose;
        if ((mask & 64) != 0) attachmentsSms = $this.attachmentsSms;
        // No argument exists for query_compose, so a clear bit 128 gives the empty string rather
        // than a caller value; a caller who wants to keep the query must set this bit.
        String query_compose = (mask & 128) != 0 ? $this.query_compose : "";
        if ((mask & 256) != 0) attachingSms = $this.attachingSms;
        if ((mask & 512) != 0) searchResultsSms = $this.searchResultsSms;
        if ((mask & 1024) != 0) hasError_compose = $this.hasError_compose;
        if ((mask & 2048) != 0) messagesSms = $this.messagesSms;
        // Same pattern as the query: a clear bit 4096 turns editing mode off, because false is the
        // only value this method can supply.
        boolean editingMode_compose = (mask & 4096) != 0 ? $this.editingMode_compose : false;
        if ((mask & 8192) != 0) selectedMessagesSms = $this.selectedMessagesSms;
        if ((mask & 16384) != 0) loading_compose = $this.loading_compose;
        if ((32768 & mask) != 0) scheduledSms = $this.scheduledSms;
        if ((65536 & mask) != 0) remainingSms = $this.remainingSms;
        if ((131072 & mask) != 0) searchSelectionPositionSms = $this.searchSelectionPositionSms;
        if ((262144 & mask) != 0) searchSelectionId_compose = $this.searchSelectionId_compose;
        if ((524288 & mask) != 0) canSendSms = $this.canSendSms;
        if ((mask & 1048576) != 0) canCopySelectedMessages = $this.canCopySelectedMessages;

        // These checks run after the mask substitution, so they test the final value whether it
        // was passed in or copied. A null in any of these four fields makes the call throw before
        // a snapshot is built; subscriptionSms and messagesSms are not checked.
        Intrinsics.checkNotNullParameter(selectedChips_compose, "selectedChips_compose");
        Intrinsics.checkNotNullParameter(conversationtitle_compose, "conversationtitle_compose");
        Intrinsics.checkNotNullParameter(attachmentsSms, "attachmentsSms");
        Intrinsics.checkNotNullParameter(remainingSms, "remainingSms");
        // Arguments go to the constructor in field declaration order, with the two derived locals
        // in the query and editing-mode slots.
        return new ComposeStateSms(
            subscriptionSms,
            selectedChips_compose,
            validRecipientNumbersSms,
            threadId_compose,
            sendAsGroup_compose,
            conversationtitle_compose,
            attachmentsSms,
            query_compose,
            attachingSms,
            searchResultsSms,
            hasError_compose,
            messagesSms,
            editingMode_compose,
            selectedMessagesSms,
            loading_compose,
            scheduledSms,
            remainingSms,
            searchSelectionPositionSms,
            searchSelectionId_compose,
            canSendSms,
            canCopySelectedMessages
        );
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference skips all 21 comparisons.
        if (this == obj) return true;
        // Null and any other type fail the instanceof pattern and return false; a match binds the
        // argument as comp_sms.
        if (!(obj instanceof ComposeStateSms comp_sms)) return false;
        SubscriptionInfoCompatSms otherSubscription = comp_sms.subscriptionSms;
        Object thisSubscription = this.subscriptionSms;
        // Object fields use Intrinsics.areEqual, which treats two nulls as equal and otherwise
        // calls equals, while primitive fields use != directly. The first mismatch returns false,
        // so the order of checks affects only speed.
        if (!Intrinsics.areEqual(thisSubscription, otherSubscription)) return false;
        if (!Intrinsics.areEqual(this.selectedChips_compose, comp_sms.selectedChips_compose)) return false;
        if (this.validRecipientNumbersSms != comp_sms.validRecipientNumbersSms) return false;
        if (this.threadId_compose != comp_sms.threadId_compose) return false;
        if (this.sendAsGroup_compose != comp_sms.sendAsGroup_compose) return false;
        if (!Intrinsics.areEqual(this.conversationtitle_compose, comp_sms.conversationtitle_compose)) return false;
        if (!Intrinsics.areEqual(this.attachmentsSms, comp_sms.attachmentsSms)) return false;
        if (!Intrinsics.areEqual(this.query_compose, comp_sms.query_compose)) return false;
        if (this.attachingSms != comp_sms.attachingSms) return false;
        if (this.searchResultsSms != comp_sms.searchResultsSms) return false;
        if (this.hasError_compose != comp_sms.hasError_compose) return false;
        if (!Intrinsics.areEqual(this.messagesSms, comp_sms.messagesSms)) return false;
        if (this.editingMode_compose != comp_sms.editingMode_compose) return false;
        if (this.selectedMessagesSms != comp_sms.selectedMessagesSms) return false;
        if (this.loading_compose != comp_sms.loading_compose) return false;
        if (this.scheduledSms != comp_sms.scheduledSms) return false;
        if (!Intrinsics.areEqual(this.remainingSms, comp_sms.remainingSms)) return false;
        if (this.searchSelectionPositionSms != comp_sms.searchSelectionPositionSms) return false;
        if (this.searchSelectionId_compose != comp_sms.searchSelectionId_compose) return false;
        if (this.canSendSms != comp_sms.canSendSms) return false;
        if (this.canCopySelectedMessages != comp_sms.canCopySelectedMessages) return false;
        return true;
    }

    /**
     * Folds the fields in declaration order into a running result with the multiplier 31, passing
     * it through the mixer helpers for int, string and boolean fields. Long fields use
     * Long.hashCode, and the two nullable fields count as 0 when null.
     */
    @Override
    public final int hashCode() {
        SubscriptionInfoCompatSms subscriptionSms = this.subscriptionSms;
        // A null subscription contributes 0, and the result is then multiplied by 31 ready for the
        // next field.
        int result = (subscriptionSms == null ? 0 : subscriptionSms.hashCode()) * 31;
        result = (this.selectedChips_compose.hashCode() + result) * 31;
        result = IntHashMixer.addIntHash(this.validRecipientNumbersSms, result, 31);
        // The nested calls read from the inside out: threadId_compose is added first, then
        // sendAsGroup_compose, then conversationtitle_compose, which keeps declaration order.
        result = StringHashMixer.addStringHash(
            Format2.addBooleanHash((Long.hashCode(this.threadId_compose) + result) * 31, 31, this.sendAsGroup_compose),
            31,
            this.conversationtitle_compose
        );
        result = Format2.addBooleanHash(
            StringHashMixer.addStringHash((this.attachmentsSms.hashCode() + result) * 31, 31, this.query_compose),
            31,
            this.attachingSms
        );
        result = Format2.addBooleanHash(IntHashMixer.addIntHash(this.searchResultsSms, result, 31), 31, this.hasError_compose);
        ObjectPair messagesSms = this.messagesSms;
        // A null messagesSms adds 0 before the multiply, in line with equals treating two null
        // pairs as equal.
        result = Format2.addBooleanHash(
            (result + ((messagesSms != null) ? messagesSms.hashCode() : 0)) * 31,
            31,
            this.editingMode_compose
        );
        result = Format2.addBooleanHash(IntHashMixer.addIntHash(this.selectedMessagesSms, result, 31), 31, this.loading_compose);
        result = StringHashMixer.addStringHash((Long.hashCode(this.scheduledSms) + result) * 31, 31, this.remainingSms);
        result = IntHashMixer.addIntHash(this.searchSelectionPositionSms, result, 31);
        result = Format2.addBooleanHash((Long.hashCode(this.searchSelectionId_compose) + result) * 31, 31, this.canSendSms);
        // The last field is added without a following multiply by 31.
        return Boolean.hashCode(this.canCopySelectedMessages) + result;
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order under the label compose_state_sms;
        // null fields print as null through string concatenation.
        return "compose_state_sms("
            + "subscriptionSms="
            + this.subscriptionSms
            + ", selectedChips_compose="
            + this.selectedChips_compose
            + ", validRecipientNumbersSms="
            + this.validRecipientNumbersSms
            + ", threadId_compose="
            + this.threadId_compose
            + ", sendAsGroup_compose="
            + this.sendAsGroup_compose
            + ", conversationtitle_compose="
            + this.conversationtitle_compose
            + ", attachmentsSms="
            + this.attachmentsSms
            + ", query_compose="
            + this.query_compose
            + ", attachingSms="
            + this.attachingSms
            + ", searchResultsSms="
            + this.searchResultsSms
            + ", hasError_compose="
            + this.hasError_compose
            + ", messagesSms="
            + this.messagesSms
            + ", editingMode_compose="
            + this.editingMode_compose
            + ", selectedMessagesSms="
            + this.selectedMessagesSms
            + ", loading_compose="
            + this.loading_compose
            + ", scheduledSms="
            + this.scheduledSms
            + ", remainingSms="
            + this.remainingSms
            + ", searchSelectionPositionSms="
            + this.searchSelectionPositionSms
            + ", searchSelectionId_compose="
            + this.searchSelectionId_compose
            + ", canSendSms="
            + this.canSendSms
            + ", canCopySelectedMessages="
            + this.canCopySelectedMessages
            + ')';
    }
}
