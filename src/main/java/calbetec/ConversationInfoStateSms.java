/*
 * Immutable value holder for one SMS conversation's state: a thread id, its data list and an error
 * flag. Equality, hashing and the string form cover all three fields, and copy builds a new
 * instance, choosing each field by bits of a mask.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ConversationInfoStateSms {
    public final List dataSms;
    public final boolean hasErrorSms;
    public final long threadIdSms;

    /**
     * The list must be non-null and is stored by reference, so later changes to it show through
     * this object.
     */
    public ConversationInfoStateSms(List list, boolean z, long j) {
        Intrinsics.checkNotNullParameter(list, "dataSms");
        this.threadIdSms = j;
        this.dataSms = list;
        this.hasErrorSms = z;
    }

    /**
     * Mask bit 2 keeps the source's list instead of arrayList. When bit 4 is clear the error flag
     * is forced to true; otherwise it is kept. Example: copy(s, null, 2) keeps s's list and sets
     * hasErrorSms true, while copy(s, l, 4) uses l and keeps the flag. The thread id is always
     * kept.
     */
    public static ConversationInfoStateSms copy(ConversationInfoStateSms conversation_InfoState_sms, ArrayList arrayList, int i) {
        List list = arrayList;
        long j = conversation_InfoState_sms.threadIdSms;
        if ((i & 2) != 0) {
            list = conversation_InfoState_sms.dataSms;
        }
        boolean z = conversation_InfoState_sms.hasErrorSms;
        if ((i & 4) == 0) {
            z = true;
        }
        conversation_InfoState_sms.getClass();
        Intrinsics.checkNotNullParameter(list, "dataSms");
        return new ConversationInfoStateSms(list, z, j);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationInfoStateSms)) {
            return false;
        }
        ConversationInfoStateSms conversationInfoStateSms = (ConversationInfoStateSms) obj;
        return this.threadIdSms == conversationInfoStateSms.threadIdSms && Intrinsics.areEqual(this.dataSms, conversationInfoStateSms.dataSms) && this.hasErrorSms == conversationInfoStateSms.hasErrorSms;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.hasErrorSms) + ((this.dataSms.hashCode() + (Long.hashCode(this.threadIdSms) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "conversation_InfoState_sms(threadIdSms=" + this.threadIdSms + ", dataSms=" + this.dataSms + ", hasErrorSms=" + this.hasErrorSms + ")";
    }
}
