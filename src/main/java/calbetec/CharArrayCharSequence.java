/*
 * Presents a char array as a CharSequence, reading characters straight from the array and building
 * the String form only once, on the first toString call.
 */
package calbetec;

public final class CharArrayCharSequence
implements CharSequence {
    public String cachedString;
    public char[] chars;

    @Override
    public final char charAt(int index) {
        return this.chars[index];
    }

    @Override
    public final int length() {
        return this.chars.length;
    }

    @Override
    public final CharSequence subSequence(int startIndex, int endIndex) {
        // Each call copies the requested range into a new String instead of sharing the array.
        return new String(this.chars, startIndex, endIndex - startIndex);
    }

    @Override
    public final String toString() {
        // The cached String is never rebuilt, so toString keeps showing the array as it was at the
        // first call.
        if (this.cachedString == null) {
            this.cachedString = new String(this.chars);
        }
        return this.cachedString;
    }
}
