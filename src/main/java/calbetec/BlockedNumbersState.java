/*
 * Holds one RealmResults of blocked numbers as an immutable value, with equality, hashing and text
 * all taken from that single field.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import io.realm.RealmResults;

public final class BlockedNumbersState {
    public final RealmResults numbers;

    public BlockedNumbersState(RealmResults numbers) {
        this.numbers = numbers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BlockedNumbersState)) return false;
        BlockedNumbersState state = (BlockedNumbersState) other;
        // Intrinsics.areEqual treats two null fields as equal and otherwise defers to
        // RealmResults.equals; hashCode agrees by giving 0 for null.
        return Intrinsics.areEqual(numbers, state.numbers);
    }

    @Override
    public final int hashCode() {
        return numbers != null ? numbers.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "blocked_numbers_state_sms(numbers=" + numbers + ")";
    }
}
