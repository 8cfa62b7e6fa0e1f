/*
 * An immutable value object for the quick-reply SMS screen. It holds the sending subscription,
 * expanded flag, data pair, send permission, thread id, title, error flag and remaining-count
 * text. copy builds a changed state from an existing one with a bitmask, and equals, hashCode and
 * toString compare and print all eight fields in declaration order.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import com.dalrira.textmessages.data.compat_sms.SubscriptionInfoCompatSms;

public final class ReplySmsState {

    public final SubscriptionInfoCompatSms subscriptionReply;
    public final boolean expandedReply;
    public final ObjectPair dataReply;
    public final boolean canSendReply;
    public final long threadIdReply;
    public final String titleReply;
    public final boolean hasErrorReply;
    public final String remainingReply;

    public ReplySmsState(SubscriptionInfoCompatSms subscription, boolean expanded, ObjectPair data, boolean canSend, long threadId, String title, boolean hasError, String remaining) {
        this.subscriptionReply = subscription;
        this.expandedReply = expanded;
        this.dataReply = data;
        this.canSendReply = canSend;
        this.threadIdReply = threadId;
        this.titleReply = title;
        this.hasErrorReply = hasError;
        this.remainingReply = remaining;
    }

    /**
     * Each set bit in mask takes that value from obj instead of the argument;
     * hasErrorReply becomes true unless its bit is set.
     */
    public static ReplySmsState copy(ReplySmsState obj, SubscriptionInfoCompatSms subscription, boolean expanded, ObjectPair data, boolean canSend, String title, String remaining, int mask) {
        // Bit values are 1 subscription, 2 expanded, 4 data, 8 canSend, 32 title, 64 hasError and
        // 128 remaining. For example, mask 245 sets every bit except 2 and 8, so only expanded and
        // canSend come from the arguments.
        if ((mask & 1) != 0) {
            subscription = obj.subscriptionReply;
        }
        SubscriptionInfoCompatSms subscriptionReply = subscription;
        if ((mask & 2) != 0) {
            expanded = obj.expandedReply;
        }
        boolean expandedReply = expanded;
        if ((mask & 4) != 0) {
            data = obj.dataReply;
        }
        ObjectPair dataReply = data;
        if ((mask & 8) != 0) {
            canSend = obj.canSendReply;
        }
        boolean canSendReply = canSend;
        // threadIdReply has no parameter and is always carried over from obj, so bit 16 changes
        // nothing.
        long threadIdReply = obj.threadIdReply;
        if ((mask & 32) != 0) {
            title = obj.titleReply;
        }
        // When bit 64 is clear, the result always reports an error, whatever obj held.
        boolean hasErrorReply = (mask & 64) != 0 ? obj.hasErrorReply : true;
        if ((mask & 128) != 0) {
            remaining = obj.remainingReply;
        }
        // A null obj throws here, before any checks or construction.
        obj.getClass();
        // Title and remaining are checked after the mask is applied, so a null argument is fine
        // when its bit is set and obj holds a non-null value.
        Intrinsics.checkNotNullParameter(title, "titleReply");
        Intrinsics.checkNotNullParameter(remaining, "remainingReply");
        return new ReplySmsState(subscriptionReply, expandedReply, dataReply, canSendReply, threadIdReply, title, hasErrorReply, remaining);
    }

    @Override
    public final boolean equals(Object obj) {
        // Nullable references are compared with areEqual, so two null subscriptions or data pairs
        // count as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplySmsState)) {
            return false;
        }
        ReplySmsState that = (ReplySmsState) obj;
        SubscriptionInfoCompatSms subscription = that.subscriptionReply;
        if (!Intrinsics.areEqual(this.subscriptionReply, subscription)) {
            return false;
        }
        if (this.expandedReply != that.expandedReply) {
            return false;
        }
        if (!Intrinsics.areEqual(dataReply, that.dataReply)) {
            return false;
        }
        if (this.canSendReply != that.canSendReply) {
            return false;
        }
        if (this.threadIdReply != that.threadIdReply) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleReply, that.titleReply)) {
            return false;
        }
        if (this.hasErrorReply != that.hasErrorReply) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remainingReply, that.remainingReply)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SubscriptionInfoCompatSms subscription = this.subscriptionReply;
        // Each step multiplies the running hash by 31 and folds in the next field, using 0 for a
        // null subscription or data pair. This covers the same fields as equals, so equal states
        // hash alike.
        int hash = HashCombiner.hashBoolean((subscription == null ? 0 : subscription.hashCode()) * 31, 31, this.expandedReply);
        ObjectPair data = this.dataReply;
        int hash1 = HashCombiner.hashBoolean((hash + (data != null ? data.hashCode() : 0)) * 31, 31, this.canSendReply);
        int hash2 = HashCombiner.hashBoolean(HashCombiner.hashString((Long.hashCode(this.threadIdReply) + hash1) * 31, 31, this.titleReply), 31, this.hasErrorReply);
        // remainingReply is added last without a multiplier and is dereferenced directly, so it
        // must be non-null here. copy checks this, but the constructor does not.
        return this.remainingReply.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        // The printed label is reply_state_sms, not the class name.
        return "reply_state_sms(subscriptionReply=" + this.subscriptionReply + ", expandedReply=" + this.expandedReply + ", dataReply=" + this.dataReply + ", canSendReply=" + this.canSendReply + ", threadIdReply=" + this.threadIdReply + ", titleReply=" + this.titleReply + ", hasErrorReply=" + this.hasErrorReply + ", remainingReply=" + this.remainingReply + ")";
    }
}
