/*
 * Parcelable holding a string list and a typed list. The Parcel constructor reads the two lists in
 * the same order that writeToParcel writes them, strings first.
 */
package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableLists implements Parcelable {
    public static final Parcelable.Creator<ParcelableLists> CREATOR = new ParcelCreator(2);
    public final ArrayList strings;
    public final ArrayList typed;

    public ParcelableLists(Parcel parcel) {
        this.strings = parcel.createStringArrayList();
        // The typed list must be read with the same Creator whose elements writeTypedList wrote.
        this.typed = parcel.createTypedArrayList(androidx.fragment.app.OooO0O0.CREATOR);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Returns 0 because no special objects such as file descriptors are reported.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.strings);
        parcel.writeTypedList(this.typed);
    }
}
