/*
 * Holds per-position span-gap data and writes it to a Parcel in a fixed order: position, gap
 * direction, the flag as 1 or 0, then the gap array's length followed by its values. A null or
 * empty array is written as a single 0.
 */
package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FullSpanItem implements Parcelable {
    public static final Creator<FullSpanItem> CREATOR = new ParcelCreator(26);
    public int gapDirection;

    public int[] gapPerSpan;
    public boolean hasUnwantedGapAfter;
    public int position;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "FullSpanItem{mPosition=" + this.position + ", mGapDir=" + this.gapDirection + ", mHasUnwantedGapAfter=" + this.hasUnwantedGapAfter + ", mGapPerSpan=" + Arrays.toString(this.gapPerSpan) + '}';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.position);
        dest.writeInt(this.gapDirection);
        dest.writeInt(this.hasUnwantedGapAfter ? 1 : 0);
        int[] gaps = this.gapPerSpan;
        // A null array and an empty one both come out as length 0, so whoever reads the parcel
        // cannot tell them apart.
        if (gaps == null || gaps.length <= 0) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(gaps.length);
        dest.writeIntArray(this.gapPerSpan);
    }
}
