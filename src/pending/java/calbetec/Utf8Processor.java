/*
 * Converts between Java strings and UTF-8 bytes in arrays, and checks whether a byte range is
 * valid UTF-8. Decoding throws protobuf's InvalidProtocolBufferException when a sequence is cut
 * off. The array methods work inline, using ASCII fast paths and per-sequence branches picked by
 * the lead byte, and CodecUtils assembles the bits of multi-byte characters during decode. The
 * ByteBuffer variants delegate to static helpers of Utf8ProcessorBase. isValidUtf8Partial can run
 * chunk by chunk, because each call returns a state that the next call takes as its first
 * argument.
 */
package calbetec;

import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class Utf8Processor extends Utf8ProcessorBase {

    /**
     * Decodes i2 bytes of bArr from offset i into a String. The lead byte of each sequence picks
     * how many following bytes are read, and a sequence cut off by the end of the range throws
     * invalidUtf8.
     */
    @Override
    public final String decodeUtf8(int i, int i2, byte[] bArr) throws InvalidProtocolBufferException {
        // OR-ing the offset, the length and the bytes left after the range gives a negative value
        // if any one of them is negative, so one test covers all three. For example, length 10
        // with i=8 and i2=4 gives 10-8-4 = -2 and throws.
        if ((i | i2 | bArr.length - i - i2) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                    Integer.valueOf(bArr.length), Integer.valueOf(i), Integer.valueOf(i2)));
        }
        int i4 = i + i2;
        // One char per byte is the most the output can need, since even a four-byte sequence
        // yields only two chars, so i2 chars always suffice. i5 counts the chars written so far.
        char[] cArr = new char[i2];
        int i5 = 0;
        // Fast path for leading ASCII bytes.
        while (i < i4) {
            byte b = bArr[i];
            // A negative signed byte is 0x80 or above, the first non-ASCII byte, and it ends the
            // fast path.
            if (b < 0) {
                break;
            }
            i++;
            cArr[i5] = (char) b;
            i5++;
        }
        while (i < i4) {
            // i3 points just past the lead byte b2, which is where its first continuation byte
            // would be.
            int i3 = i + 1;
            byte b2 = bArr[i];
            // An ASCII byte found after multi-byte text starts another tight run, which copies
            // bytes until the next negative one.
            if (b2 >= 0) {
                int i6 = i5 + 1;
                cArr[i5] = (char) b2;
                while (i3 < i4) {
                    byte b3 = bArr[i3];
                    if (b3 < 0) {
                        break;
                    }
                    i3++;
                    cArr[i6] = (char) b3;
                    i6++;
                }
                i5 = i6;
                i = i3;
                continue;
            }
            // A signed value below -32 is a lead byte under 0xE0, read as a two-byte sequence, so
            // one more byte must lie inside the range. For example, 0xC3 0xA9 becomes é.
            if (b2 < -32) {
                if (i3 >= i4) {
                    throw InvalidProtocolBufferException.invalidUtf8();
                }
                i += 2;
                CodecUtils.decodeTwoByteUtf8(b2, bArr[i3], cArr, i5);
                i5++;
                continue;
            }
            // A value below -16 is a lead byte under 0xF0, a three-byte sequence, so two more
            // bytes must fit before the end and i3 must be less than i4 - 1.
            if (b2 < -16) {
                if (i3 >= i4 - 1) {
                    throw InvalidProtocolBufferException.invalidUtf8();
                }
                int i7 = i + 2;
                byte b4 = bArr[i3];
                i += 3;
                CodecUtils.decodeThreeByteUtf8(b2, b4, bArr[i7], cArr, i5);
                i5++;
                continue;
            }
            // The remaining lead bytes start four-byte sequences, which need three more bytes
            // inside the range.
            if (i3 >= i4 - 2) {
                throw InvalidProtocolBufferException.invalidUtf8();
            }
            byte b4 = bArr[i3];
            int i7 = i + 3;
            byte b5 = bArr[i + 2];
            i += 4;
            CodecUtils.decodeFourByteUtf8(b2, b4, b5, bArr[i7], cArr, i5);
            // A four-byte sequence yields a surrogate pair.
            i5 += 2;
        }
        // Only the first i5 chars are filled, and any multi-byte sequence makes that fewer than
        // i2.
        return new String(cArr, 0, i5);
    }

    @Override
    public final String decodeUtf8Buffer(ByteBuffer byteBuffer, int i, int i2) throws InvalidProtocolBufferException {
        return Utf8ProcessorBase.decodeDirect(byteBuffer, i, i2);
    }

    /**
     * Writes str as UTF-8 into bArr from offset i, with room for i2 bytes, and returns the index
     * just past the last byte written. Running out of room throws ArrayIndexOutOfBoundsException,
     * and an unpaired surrogate throws SurrogatePairException.
     */
    @Override
    public final int encodeUtf8(String str, byte[] bArr, int i, int i2) {
        int length = str.length();
        // From here on, i2 is the exclusive end of the writable range rather than its length.
        i2 += i;
        int i3 = 0;
        // Copies ASCII chars at one byte each, stopping at the first char of 128 or more or when
        // the room runs out.
        while (i3 < length && i3 + i < i2) {
            char charAt = str.charAt(i3);
            if (charAt >= 128) {
                break;
            }
            bArr[i + i3] = (byte) charAt;
            i3++;
        }
        // Every char was ASCII and fit, so the end index is the offset plus the string length. For
        // example, "abc" at offset 5 returns 8.
        if (i3 == length) {
            return i + length;
        }
        // i4 is the next byte to write, and the general loop resumes at the first char the fast
        // path did not copy.
        int i4 = i + i3;
        for (; i3 < length; i3++) {
            char charAt2 = str.charAt(i3);
            // A char the fast path stopped on for lack of room falls through every branch to the
            // room error, because each branch also needs space.
            if (charAt2 < 128 && i4 < i2) {
                bArr[i4] = (byte) charAt2;
                i4++;
            } else if (charAt2 < 2048 && i4 <= i2 - 2) {
                int i5 = i4 + 1;
                bArr[i4] = (byte) ((charAt2 >>> 6) | 960);
                i4 += 2;
                bArr[i5] = (byte) ((charAt2 & 63) | 128);
            } else {
                // Entered for surrogate halves, and for any char when fewer than three bytes of
                // room remain.
                if ((charAt2 >= '\ud800' && '\udfff' >= charAt2) || i4 > i2 - 3) {
                    // A surrogate pair needs four bytes of room, and with that room the high half
                    // combines with the next char into one code point.
                    if (i4 <= i2 - 4) {
                        int i5 = i3 + 1;
                        if (i5 != str.length()) {
                            char charAt3 = str.charAt(i5);
                            if (Character.isSurrogatePair(charAt2, charAt3)) {
                                int codePoint = Character.toCodePoint(charAt2, charAt3);
                                // 240 is 0xF0, the four-byte lead, and the code point's bits go
                                // out in groups of 3, 6, 6 and 6.
                                bArr[i4] = (byte) ((codePoint >>> 18) | 240);
                                bArr[i4 + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                                int i6 = i4 + 3;
                                bArr[i4 + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
                                i4 += 4;
                                bArr[i6] = (byte) ((codePoint & 63) | 128);
                                // Moves onto the low surrogate, so the loop's own increment then
                                // steps past it.
                                i3 = i5;
                                continue;
                            }
                            i3 = i5;
                        }
                        // Reached when the surrogate is the last char of the string or the next
                        // char does not complete a pair.
                        throw new SurrogatePairException(--i3, length);
                    }
                    // Even without enough room, an unpaired surrogate is reported as
                    // SurrogatePairException before the room error.
                    if ('\ud800' <= charAt2 && charAt2 <= '\udfff') {
                        int i5 = i3 + 1;
                        if (i5 == str.length() || !Character.isSurrogatePair(charAt2, str.charAt(i5))) {
                            throw new SurrogatePairException(i3, length);
                        }
                    }
                    // Reached when there is no room left for a char that could otherwise be
                    // encoded.
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + charAt2 + " at index " + i4);
                }
                // Three-byte form for every other char. 480 keeps 0xE0 in its low byte, so €
                // (0x20AC) becomes 0xE2 0x82 0xAC.
                bArr[i4] = (byte) ((charAt2 >>> 12) | 480);
                int i5 = i4 + 2;
                bArr[i4 + 1] = (byte) (((charAt2 >>> 6) & 63) | 128);
                i4 += 3;
                bArr[i5] = (byte) ((charAt2 & 63) | 128);
            }
        }
        return i4;
    }

    @Override
    public final void encodeUtf8Buffer(String str, ByteBuffer byteBuffer) {
        Utf8ProcessorBase.encodeDirect(str, byteBuffer);
    }

    // Returns 0 when complete, -1 when malformed, otherwise the state of an unfinished sequence.
    @Override
    public final int isValidUtf8Partial(int i, int i2, int i3, byte[] bArr) {
        // A nonzero state i means an earlier chunk ended inside a sequence. Its lead byte and any
        // continuation bytes already seen are finished here, before scanning goes on from i2 to
        // i3.
        if (i != 0) {
            // An empty range leaves the pending state unchanged for the next call.
            if (i2 >= i3) {
                return i;
            }
            // The low eight bits of the state hold the pending lead byte.
            byte b = (byte) i;
            int i4;
            if (b < -32) {
                // Leads 0xC0 and 0xC1 could only form overlong two-byte sequences, so they count
                // as malformed.
                if (b < -62) {
                    return -1;
                }
                i4 = i2 + 1;
                // Continuation bytes run from 0x80 to 0xBF, which is -128 to -65 when signed, and
                // anything greater is malformed.
                if (bArr[i2] > -65) {
                    return -1;
                }
            } else if (b < -16) {
                // A second byte read in an earlier chunk sits in the state from bit 8 up, and a
                // result of 0 means it has not been read yet.
                byte b2 = (byte) ~(i >> 8);
                if (b2 == 0) {
                    int i5 = i2 + 1;
                    b2 = bArr[i2];
                    if (i5 >= i3) {
                        // The chunk ran out again right after the second byte, so Utf8States
                        // builds a new state from both bytes.
                        return Utf8States.incompleteTwoByteState(b, b2);
                    }
                    i2 = i5;
                }
                // Beyond the continuation range, after lead 0xE0 the second byte must be at least
                // 0xA0, which rules out overlong forms. After lead 0xED it must be below 0xA0,
                // which rules out surrogate code points.
                if (b2 > -65 || b == -32 && b2 < -96 || b == -19 && b2 >= -96) {
                    return -1;
                }
                i4 = i2 + 1;
                if (bArr[i2] > -65) {
                    return -1;
                }
            } else {
                // Four-byte case: the second byte comes from bits 8 up and the third from bits 16
                // to 23, and each is zero when not yet seen.
                int i5 = (byte) ~(i >> 8);
                byte b2;
                if (i5 == 0) {
                    int i6 = i2 + 1;
                    i5 = bArr[i2];
                    if (i6 >= i3) {
                        return Utf8States.incompleteTwoByteState(b, i5);
                    }
                    i2 = i6;
                    b2 = 0;
                } else {
                    b2 = (byte) (i >> 16);
                }
                if (b2 == 0) {
                    int i6 = i2 + 1;
                    b2 = bArr[i2];
                    if (i6 >= i3) {
                        return Utf8States.incompleteThreeByteState(b, i5, b2);
                    }
                    i2 = i6;
                }
                if (i5 > -65) {
                    return -1;
                }
                // Adding 112 (0x70) to the second byte and adding the lead shifted left by 28
                // leaves the top two bits zero only for an allowed lead and second byte. For
                // example, 0xF0 then 0x8F gives -1 and 0xF4 then 0x90 gives 0x40000000, and both
                // shift to nonzero, so both are malformed.
                i5 += 112;
                if (i5 + (b << 28) >> 30 != 0 || b2 > -65) {
                    return -1;
                }
                i4 = i2 + 1;
                if (bArr[i2] > -65) {
                    return -1;
                }
            }
            // i2 now points past the bytes that completed the pending sequence.
            i2 = i4;
        }
        // Skips the leading ASCII run, so an all-ASCII range ends with 0.
        for (; i2 < i3 && bArr[i2] >= 0; i2++) {
        }
        if (i2 < i3) {
            while (i2 < i3) {
                int i4 = i2 + 1;
                byte b = bArr[i2];
                if (b < 0) {
                    if (b < -32) {
                        // The lead byte is the last byte of the range, so its own signed value
                        // becomes the state. For example, a chunk ending in 0xC3 returns -61, and
                        // the next call finishes that sequence.
                        if (i4 >= i3) {
                            return b;
                        }
                        // Lead bytes below 0xC2, which include stray continuation bytes, fail this
                        // test and fall through to the -1 below.
                        if (b >= -62) {
                            i2 += 2;
                            if (bArr[i4] <= -65) {
                                continue;
                            }
                        }
                    } else if (b < -16) {
                        // Fewer than two bytes follow the three-byte lead, so Utf8States builds
                        // the state from the bytes that remain.
                        if (i4 >= i3 - 1) {
                            return Utf8States.incompleteStateInRange(i4, i3, bArr);
                        }
                        int i5 = i2 + 2;
                        byte b2 = bArr[i4];
                        if (b2 <= -65 && (b != -32 || b2 >= -96) && (b != -19 || b2 < -96)) {
                            i2 += 3;
                            if (bArr[i5] <= -65) {
                                continue;
                            }
                        }
                    } else {
                        // Fewer than three bytes follow the four-byte lead, so the state is built
                        // from the bytes that remain.
                        if (i4 >= i3 - 2) {
                            return Utf8States.incompleteStateInRange(i4, i3, bArr);
                        }
                        int i5 = i2 + 2;
                        int i6 = bArr[i4];
                        if (i6 <= -65) {
                            i6 += 112;
                            // The same lead and second-byte range check as in the resumed
                            // four-byte case above.
                            if (i6 + (b << 28) >> 30 == 0) {
                                int i7 = i2 + 3;
                                if (bArr[i5] <= -65) {
                                    i2 += 4;
                                    if (bArr[i7] <= -65) {
                                        continue;
                                    }
                                }
                            }
                        }
                    }
                    // Every path that did not continue found a bad byte, so the range is
                    // malformed.
                    return -1;
                }
                i2 = i4;
            }
            return 0;
        }
        return 0;
    }

    @Override
    public final int isValidUtf8PartialBuffer(int i, int i2, int i3, ByteBuffer byteBuffer) {
        return Utf8ProcessorBase.partialIsValidDirect(i, i2, i3, byteBuffer);
    }
}
