/*
 * Holds a bitmask and four int positions, and reports whether value and max each compare against
 * start and end in a way that the mask allows.
 */
package calbetec;

public final class ConstraintFlags {
    public int flags;

    public int start;
    public int end;
    public int value;
    public int max;

    // Each 3-bit group of flags lists the accepted comparison results (1 = greater, 2 = equal, 4 = less).
    public final boolean matchesFlags() {
        int i = this.flags & 7;
        if (i != 0) {
            int i2 = this.value;
            int i3 = this.start;
            // Example: flags = 6 (equal or less), value 3, start 5. Since value < start, the
            // result is 4, and 6 & 4 != 0, so this check passes. A group of all zero bits skips
            // its check.
            if ((i & (i2 > i3 ? 1 : i2 == i3 ? 2 : 4)) == 0) {
                return false;
            }
        }
        int i4 = this.flags & 112;
        if (i4 != 0) {
            int i5 = this.value;
            int i6 = this.end;
            // Bits 4 to 6 test value against end, shifting the 1/2/4 result left by 4 to line up
            // with the group.
            if (((i5 > i6 ? 1 : i5 == i6 ? 2 : 4) << 4 & i4) == 0) {
                return false;
            }
        }
        // Bits 8 to 10 and 12 to 14 apply the same test to max, first against start and then
        // against end.
        int i7 = this.flags & 1792;
        if (i7 != 0) {
            int i8 = this.max;
            int i9 = this.start;
            if (((i8 > i9 ? 1 : i8 == i9 ? 2 : 4) << 8 & i7) == 0) {
                return false;
            }
        }
        int i10 = this.flags & 28672;
        if (i10 != 0) {
            int i11 = this.max;
            int i12 = this.end;
            if (((i11 > i12 ? 1 : i11 == i12 ? 2 : 4) << 12 & i10) == 0) {
                return false;
            }
        }
        return true;
    }
}
