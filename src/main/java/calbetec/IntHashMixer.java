/*
 * Folds one int field into a running hash: it adds the int's hash, then multiplies.
 */
package calbetec;

/**
 * One step of a data class's hashCode, outlined by the shrinker (missing from the first commit; written
 * from its caller ComposeStateSms.hashCode): the hash so far plus the int field's hash, times the
 * multiplier.
 */
public final class IntHashMixer {
    private IntHashMixer() {
    }

    public static int addIntHash(int value, int hash, int multiplier) {
        // Integer.hashCode returns the int itself, so value 7, hash 3 and multiplier 31 give (3 +
        // 7) * 31 = 310; overflow wraps silently.
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
