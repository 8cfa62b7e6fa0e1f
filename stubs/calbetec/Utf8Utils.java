// Stands for protobuf-lite's package-private Utf8 (its safe processor): where a byte range stops being well-formed
// UTF-8. 0 means complete and valid, -1 malformed, anything else the state of a character cut off at the end.
package calbetec;

public final class Utf8Utils {
    public static int decodeUtf8Pair(int byte1, int byte2) {
        return (byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF) ? -1 : byte1 ^ (byte2 << 8);
    }

    private static int decodeUtf8Triple(int byte1, int byte2, int byte3) {
        return (byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF || byte3 > (byte) 0xBF) ? -1 : byte1 ^ (byte2 << 8) ^ (byte3 << 16);
    }

    /**
     * Unlike protobuf's processor, which also takes the state left by an earlier range so that a
     * character cut off there can be resumed, this one has no state argument and always starts as
     * if the range began on a whole character.
     */
    public static int findMalformedUtf8(int index, int limit, byte[] bytes) {
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        while (index < limit) {
            int byte1 = bytes[index++];
            if (byte1 >= 0) {
                continue;
            }
            if (byte1 < (byte) 0xE0) {
                if (index >= limit) {
                    return byte1;
                }
                if (byte1 < (byte) 0xC2 || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else if (byte1 < (byte) 0xF0) {
                if (index >= limit - 1) {
                    return index == limit ? byte1 : decodeUtf8Pair(byte1, bytes[index]);
                }
                int byte2 = bytes[index++];
                if (byte2 > (byte) 0xBF || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                        || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0) || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else {
                if (index >= limit - 2) {
                    int left = limit - index;
                    return left == 0 ? (byte1 > (byte) 0xF4 ? -1 : byte1) : left == 1 ? decodeUtf8Pair(byte1, bytes[index])
                            : decodeUtf8Triple(byte1, bytes[index], bytes[index + 1]);
                }
                int byte2 = bytes[index++];
                if (byte2 > (byte) 0xBF || (((byte1 << 28) + (byte2 - (byte) 0x90)) >> 30) != 0
                        || bytes[index++] > (byte) 0xBF || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            }
        }
        return 0;
    }
}
