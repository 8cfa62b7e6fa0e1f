/*
 * Computes how many bytes a Java string takes in UTF-8, and picks once, at class load, which
 * Utf8Strategy variant to expose.
 */
package calbetec;

public abstract class Utf8Util
{
    public static final Utf8Strategy utf8Strategy;
    
    static {
        // Variant 1 is chosen only when unsafe array and ByteBuffer operations both exist and the
        // code is not on an Android device; otherwise variant 0 is used.
        utf8Strategy = (UnsafeUtil.HAS_UNSAFE_ARRAY_OPERATIONS && UnsafeUtil.HAS_UNSAFE_BYTEBUFFER_OPERATIONS && !AndroidPlatform.isOnAndroidDevice()) ? new Utf8Strategy(1) : new Utf8Strategy(0);
    }
    
    public static int encodedLength(final String string) {
        final int length = string.length();
        int extra = 0;
        int i;
        // skip the leading ASCII run, which encodes one byte per char
        for (i = 0; i < length && string.charAt(i) < '\u0080'; i++) {}
        int utf8Length = length;
        while (i < length) {
            final char char1 = string.charAt(i);
            if (char1 < '\u0800') {
                // Subtraction binds before the shift, so (127 - c) >>> 31 is 1 exactly when c is
                // 0x80 or more; for 'é' (0xE9), 127 - 233 = -106 and its sign bit gives 1, making
                // two bytes.
                utf8Length += 127 - char1 >>> 31;
                i++;
                continue;
            }
            final int length2 = string.length();
            for (; i < length2; i++) {
                final char char2 = string.charAt(i);
                if (char2 < '\u0800') {
                    extra += 127 - char2 >>> 31;
                }
                else {
                    // Chars from 0x800 up add two extra bytes, for three in total. A valid
                    // surrogate pair adds 2 here and skips its low half, giving four bytes for the
                    // pair.
                    extra += 2;
                    if ('\ud800' <= char2 && char2 <= '\udfff') {
                        // A code point below 65536 at a surrogate position means the surrogate is
                        // unpaired, for example a lone high surrogate at the end of the string.
                        if (Character.codePointAt(string, i) < 65536) {
                            throw new UnpairedSurrogateException(i, length2);
                        }
                        i++;
                    }
                }
            }
            utf8Length += extra;
            break;
        }
        // A sum past Integer.MAX_VALUE wraps negative, which puts it below the char count; adding
        // 2^32 back prints the true length in the message.
        if (utf8Length < length) {
            final StringBuilder sb = new StringBuilder("UTF-8 length does not fit in int: ");
            sb.append(utf8Length + 4294967296L);
            throw new IllegalArgumentException(sb.toString());
        }
        return utf8Length;
    }
}
