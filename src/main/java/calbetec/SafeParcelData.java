/*
 * Parcelable holder for two strings, two typed lists and a header object, all public and mutable.
 * writeToParcel writes them as SafeParcelWriter fields 1 to 5, and CREATOR rebuilds instances from
 * a Parcel.
 */
package calbetec;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class SafeParcelData extends AbstractSafeParcelable {
    /**
     * Android looks up this static field by name to recreate instances from a Parcel.
     */
    public static final Parcelable.Creator<SafeParcelData> CREATOR = new ParcelableCreatorFactory(8);

    public String firstString;

    public String secondString;

    public ArrayList items;

    public ArrayList entries;

    public HeaderDetails header;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position marks a reserved length slot that finishObjectHeader fills in, so
        // every field write must sit between these two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        // Passing false means a null field is left out of the parcel rather than written as an
        // explicit null.
        SafeParcelWriter.writeString(dest, 1, this.firstString, false);
        SafeParcelWriter.writeString(dest, 2, this.secondString, false);
        SafeParcelWriter.writeTypedList(dest, 3, this.items, false);
        SafeParcelWriter.writeTypedList(dest, 4, this.entries, false);
        // flags are passed through to the header's own writeToParcel.
        SafeParcelWriter.writeParcelable(dest, 5, this.header, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
