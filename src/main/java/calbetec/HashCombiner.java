/*
 * Stateless int-hash steps, each adding a field's hash and then multiplying.
 */
package calbetec;

/**
 * The hashing steps of ReplySmsState.hashCode (a data-class hash: each field folded in as
 * result = (result + hash(field)) * multiplier), written from that caller.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    /** (hash + Boolean.hashCode(value)) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** (hash + the text's hash, 0 for none) * multiplier. */
    public static int hashString(int hash, int multiplier, String value) {
        // A null text adds 0, so hash 7, multiplier 31 and null give 217. Overflow wraps.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
