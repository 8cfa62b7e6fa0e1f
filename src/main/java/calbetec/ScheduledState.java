/*
 * Immutable snapshot pairing a RealmResults of scheduled messages with an upgraded flag, compared
 * by value.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import io.realm.RealmResults;

public final class ScheduledState {
    public final RealmResults scheduledMessages;
    public final boolean upgraded;

    public ScheduledState(RealmResults scheduledMessages, boolean upgraded) {
        this.scheduledMessages = scheduledMessages;
        this.upgraded = upgraded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduledState)) {
            return false;
        }
        ScheduledState scheduledState = (ScheduledState) obj;
        // Equal only when both results are equal or both null, and the flags match.
        if (Intrinsics.areEqual(this.scheduledMessages, scheduledState.scheduledMessages) && this.upgraded == scheduledState.upgraded) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        RealmResults blockedNumbers = this.scheduledMessages;
        // Combines as resultsHash*31 + Boolean.hashCode(upgraded); for example, null results with
        // true give 0 + 1231 = 1231.
        return Boolean.hashCode(this.upgraded) + ((blockedNumbers == null ? 0 : blockedNumbers.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // The label and field names in the text carry an sms suffix that the Java field names do
        // not.
        return "scheduled_state_sms(scheduledMessagesSms=" + this.scheduledMessages + ", upgradedSms=" + this.upgraded + ")";
    }
}
