/*
 * Static string and hash helpers with no state. The three Boolean steps give the same result for
 * the same input.
 */
package calbetec;

/**
 * Helpers of the state classes' hashCode/toString and of a few messages, written from their callers. The hash steps
 * are those of a data class: result = (result + hash(field)) * 31, the field hashed as Boolean.hashCode.
 */
public final class Format2 {

    private Format2() {
    }

    /** (hash + Boolean.hashCode(value)) * multiplier. */
    public static int combineHash(int hash, int multiplier, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false. Hash 0, multiplier 31 and true
        // give (0 + 1231) * 31 = 38161, and overflow wraps as int arithmetic.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** The same step as {@link #combineHash} (the compose state's name). */
    public static int addBooleanHash(int hash, int multiplier, boolean value) {
        return combineHash(hash, multiplier, value);
    }

    /** The same step as {@link #combineHash} (the notification settings state's name). */
    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return combineHash(hash, multiplier, value);
    }

    /** Appends the value and the suffix (a toString's last field and its closing parenthesis) and returns the text. */
    public static String appendWithSuffix(Object value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        // Returns the whole builder's text, not only the part just appended.
        return sb.toString();
    }

    /** The number followed by the text (an analytics event name such as "12loadMoreData_Success_time"). */
    public static String concat(int value, String suffix) {
        // 12 and loadMoreData_Success_time give 12loadMoreData_Success_time.
        return value + suffix;
    }

    /** A builder holding the three parts, to which the caller appends more. */
    public static StringBuilder concatToBuilder(String first, String second, String third) {
        // The builder is returned open so the caller can keep appending to it.
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }

    /** The three parts joined. */
    public static String format(String first, String second, String third) {
        // A null part shows as the word null in the joined text.
        return first + second + third;
    }
}
