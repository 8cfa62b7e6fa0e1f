/*
 * Wraps one MmsPart as an immutable AbstractMarker value, so two wrappers are equal and hash alike
 * exactly when their parts are equal.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import com.dalrira.textmessages.domain.model_sms.MmsPart;

public final class ConversationInfoMedia extends AbstractMarker {

    public final MmsPart part;

    public ConversationInfoMedia(MmsPart value) {
        super();
        // A null part is rejected here, which lets hashCode call part.hashCode() without a check.
        Intrinsics.checkNotNullParameter(value, "value");
        this.part = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationInfoMedia)) {
            return false;
        }
        // Intrinsics.areEqual would tolerate null, but the constructor already rules it out.
        if (!Intrinsics.areEqual(this.part, ((ConversationInfoMedia) other).part)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.part.hashCode();
    }

    @Override
    public final String toString() {
        return "ConversationInfoMedia(value=" + this.part + ")";
    }
}
