/*
 * Packs variable-width codes, least significant bit first, into bytes and groups those bytes into
 * blocks written as a count byte followed by up to 254 data bytes. It widens the code size once
 * freeEntry passes maxCodeLimit. accumBuffer, masks, nBits, initBits and eofCode must be set
 * before the first encode, and the caller must finish with eofCode so the last bits and block get
 * written.
 */
package calbetec;

import java.io.IOException;
import java.io.OutputStream;

public final class LzwEncoder {
    public byte[] accumulator;
    public int accumCount;

    public byte[] accumBuffer;
    public int curAccum;
    public int curAccumBits;

    public int nBits;
    public int maxCodeLimit;
    public int freeEntry;
    public int clearCode;
    public int eofCode;
    public boolean clearFlag;

    public int initBits;
    public int[] hashCodes;
    public int[] codeTable;
    public int[] masks;
    public int pendingCode;
    public int maxCode;

    public final void encode(OutputStream outputStream, int code)
        throws IOException {

        this.curAccum &= masks[this.curAccumBits];

        if (this.curAccumBits > 0) {
            // Example: with 3 bits pending and nBits 9, the code lands above them for 12 bits in
            // all; the loop below writes one byte and leaves 4 bits.
            this.curAccum |= code << this.curAccumBits;
        } else {
            this.curAccum = code;
        }

        this.curAccumBits += this.nBits;

        while (this.curAccumBits >= 8) {

            byte currentByte = (byte) (this.curAccum & 0xFF);
            int accum = this.accumCount;
            byte[] buffer = this.accumBuffer;
            this.accumCount++;
            buffer[accum] = currentByte;

            // At 254 bytes the block is written as its length byte followed by the bytes, and the
            // buffer starts over.
            if (this.accumCount >= 254) {
                if (this.accumCount > 0) {
                    outputStream.write(this.accumCount);
                    outputStream.write(this.accumBuffer, 0, this.accumCount);
                    this.accumCount = 0;
                }
            }

            this.curAccum >>= 8;
            this.curAccumBits -= 8;
        }

        // The width changes only after this code is emitted, so it applies to later codes. For
        // example, at nBits 9 with maxCodeLimit 511, a freeEntry of 512 moves to 10 bits with a
        // limit of 1023.
        if (this.freeEntry > this.maxCodeLimit || this.clearFlag) {
            if (this.clearFlag) {
                this.maxCodeLimit = (1 << (this.nBits = this.initBits)) - 1;
                this.clearFlag = false;
            } else {
                this.nBits += 1;
                if (this.nBits == 12) {
                    this.maxCodeLimit = 4096;
                } else {
                    this.maxCodeLimit = (1 << this.nBits) - 1;
                }
            }
        }

        // Final code: flush the remaining bits and the pending block
        if (code == this.eofCode) {
            // The last byte may hold fewer than 8 real bits; the loop still writes it whole.
            while (this.curAccumBits > 0) {

                byte currentByte = (byte) (this.curAccum & 0xFF);
                int accum = this.accumCount;
                byte[] buffer = this.accumBuffer;
                this.accumCount++;
                buffer[accum] = currentByte;

                if (this.accumCount >= 254) {
                    if (this.accumCount > 0) {
                        outputStream.write(this.accumCount);
                        outputStream.write(this.accumBuffer, 0, this.accumCount);
                        this.accumCount = 0;
                    }
                }

                this.curAccum >>= 8;
                this.curAccumBits -= 8;
            }

            if (this.accumCount > 0) {
                outputStream.write(this.accumCount);
                outputStream.write(this.accumBuffer, 0, this.accumCount);
                this.accumCount = 0;
            }
        }
    }
}
