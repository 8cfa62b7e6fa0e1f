/*
 * A static-only helper; the private constructor keeps it from being instantiated.
 */
package calbetec;

/**
 * One step of a data class's hashCode, outlined by the shrinker (missing from the first commit; written
 * from its caller ComposeStateSms.hashCode): the hash so far plus the string field's hash, times the
 * multiplier.
 */
public final class StringHashMixer {
    private StringHashMixer() {
    }

    public static int addStringHash(int hash, int multiplier, String value) {
        // With hash 1, multiplier 31 and "a" (hashCode 97), the result is (1 + 97) * 31 = 3038.
        // Overflow wraps, and a null value throws NullPointerException.
        return (hash + value.hashCode()) * multiplier;
    }
}
