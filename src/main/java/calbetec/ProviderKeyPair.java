/*
 * Holds a named string value with an enabled flag and writes it to a Parcel in the SafeParcel
 * format; its CREATOR comes from a shared factory that reads it back.
 */
package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class ProviderKeyPair implements SafeParcelable {

    public static final Parcelable.Creator<ProviderKeyPair> CREATOR = new ParcelableCreatorFactory(19);

    public final String keyName;

    public final String keyValue;

    public final boolean enabled;

    /**
     * Flag-only instance: both strings stay null, and writeToParcel then leaves them out.
     */
    public ProviderKeyPair(boolean z) {
        this.enabled = z;
        this.keyValue = null;
        this.keyName = null;
    }

    /**
     * Both strings must be non-empty or Preconditions throws; keyValue is also passed to
     * JsonParser.parseJsonObject before the flag is set.
     */
    public ProviderKeyPair(String str, String str2, boolean z) {
        Preconditions.checkNotEmpty(str);
        Preconditions.checkNotEmpty(str2);
        this.keyName = str;
        this.keyValue = str2;
        JsonParser.parseJsonObject(str2);
        this.enabled = z;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 to 3 tag the values, and the reading side must use the same ids; passing
        // false leaves a null string out instead of writing a null marker.
        SafeParcelWriter.writeString(parcel, 1, this.keyName, false);
        SafeParcelWriter.writeString(parcel, 2, this.keyValue, false);
        SafeParcelWriter.writeBoolean(parcel, 3, this.enabled);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
