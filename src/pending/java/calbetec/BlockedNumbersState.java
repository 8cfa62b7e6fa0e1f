package calbetec;

/**
 * Equality and hash depend only on numbers. A null numbers hashes to 0.
 */
public final class BlockedNumbersState {
    public final BlockedNumbers numbers;

    public BlockedNumbersState(BlockedNumbers numbers) {
        this.numbers = numbers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BlockedNumbersState)) return false;
        BlockedNumbersState state = (BlockedNumbersState) other;
        return oooo0Ooo.OooO0o(numbers, state.numbers);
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
