/*
 * Immutable value holding Realm query results, a selected count and a timestamp, with value-based
 * equality, hashing and a readable string form.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import io.realm.RealmResults;

public final class BlockedMessagesState
{
    public final RealmResults dataSms;
    public final int selectedSms;
    public final long timestampSms;

    public BlockedMessagesState(RealmResults dataSms, int selectedSms, long timestampSms) {
        this.dataSms = dataSms;
        this.selectedSms = selectedSms;
        this.timestampSms = timestampSms;
    }

    /**
     * Always keeps the source state's dataSms; mask bit 2 keeps its selectedSms instead of i, and
     * bit 4 keeps its timestampSms instead of j, so mask 6 returns a state equal to the source
     * whatever i and j are.
     */
    public static BlockedMessagesState copy(BlockedMessagesState state, int i, long j, int mask) {
        RealmResults dataSms = state.dataSms;
        if ((mask & 2) != 0) i = state.selectedSms;
        if ((mask & 4) != 0) j = state.timestampSms;
        return new BlockedMessagesState(dataSms, i, j);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof BlockedMessagesState)) return false;

        BlockedMessagesState state = (BlockedMessagesState) other;
        RealmResults other2 = state.dataSms;

        // Intrinsics.areEqual treats two null results as equal and otherwise uses equals.
        if (!Intrinsics.areEqual(this.dataSms, other2)) return false;

        if (this.selectedSms != state.selectedSms) return false;

        if (this.timestampSms != state.timestampSms) return false;

        return true;
    }

    public final int hashCode() {
        RealmResults nbs = this.dataSms;
        // A null dataSms contributes 0, so hashing a state without results does not throw.
        int hash = (nbs == null ? 0 : nbs.hashCode()) * 31;
        int result = ToStringHelper.combineHash(this.selectedSms, hash, 31);
        return Long.hashCode(this.timestampSms) + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("blocked_messages_state(dataSms=");
        sb.append(this.dataSms);
        sb.append(", selectedSms=");
        sb.append(this.selectedSms);
        sb.append(", timestampSms=");
        return ToStringHelper.appendAndBuild(this.timestampSms, ")", sb);
    }
}
