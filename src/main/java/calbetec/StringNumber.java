/*
 * Number whose value stays as its original text and is parsed again on every conversion call, with
 * nothing cached. Equality and hash use the text alone, so "1" and "1.0" are unequal. The double
 * and float conversions throw NumberFormatException for non-numeric text.
 */
package calbetec;

import com.google.gson.internal.NumberLimits;

public final class StringNumber extends Number {
    public final String value;

    public StringNumber(String str) {
        this.value = str;
    }

    @Override
    public final double doubleValue() {
        return Double.parseDouble(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringNumber)) {
            return false;
        }
        return this.value.equals(((StringNumber) obj).value);
    }

    @Override
    public final float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    /**
     * Falls back from int to long to BigDecimal, and each narrowing keeps only the low 32 bits.
     * For example, "4294967297" fails as an int, parses as a long and returns 1, while "2.5"
     * reaches BigDecimal and returns 2.
     */
    @Override
    public final int intValue() {
        String str = this.value;
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException unused) {
            try {
                return (int) Long.parseLong(str);
            } catch (NumberFormatException unused2) {
                return NumberLimits.parseBigDecimal(str).intValue();
            }
        }
    }

    /**
     * Text that is not a plain long, such as "1e3", goes to Gson's BigDecimal parser and yields
     * 1000.
     */
    @Override
    public final long longValue() {
        String str = this.value;
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException unused) {
            return NumberLimits.parseBigDecimal(str).longValue();
        }
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
