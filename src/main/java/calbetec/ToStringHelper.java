/*
 * Static hash and string helpers that keep no state and cannot be instantiated.
 */
package calbetec;

/**
 * Helpers of the state classes' hashCode/toString, written from their callers (data-class steps:
 * result = (result + hash(field)) * 31).
 */
public final class ToStringHelper {

    private ToStringHelper() {
    }

    /** (hash + Integer.hashCode(value)) * multiplier. */
    public static int combineHash(int value, int hash, int multiplier) {
        // Example: value 5, hash 2, multiplier 31 gives (2 + 5) * 31 = 217. Large results wrap
        // around on int overflow, as Java int arithmetic does.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** The same step as {@link #combineHash} (the settings state's name). */
    public static int hashInt(int value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    /** Appends the value and the suffix (a toString's last field and its closing parenthesis) and returns the text. */
    public static String appendAndBuild(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        // The builder keeps everything appended to it, so the returned text includes all fields
        // that were written before this call.
        return sb.toString();
    }
}
