// Stand-in for a Play services SafeParcel declared nowhere in the tree, which SafeParcelData holds and writes as field 5; it carries no fields here.
package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

public class HeaderDetails implements Parcelable {
    public static final Creator<HeaderDetails> CREATOR = new Creator<HeaderDetails>() {
        @Override
        public HeaderDetails createFromParcel(Parcel in) { return new HeaderDetails(); }

        @Override
        public HeaderDetails[] newArray(int size) { return new HeaderDetails[size]; }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {}
}
