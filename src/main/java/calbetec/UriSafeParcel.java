/*
 * Carries a contact's display name, phone number, blocked and primary flags and a URI. It writes
 * itself into a Parcel in the field-numbered SafeParcelable format.
 */
package calbetec;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class UriSafeParcel extends AbstractSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<UriSafeParcel> CREATOR = new ParcelableCreatorFactory(13);
    public String displayName;
    public String phoneNumber;
    public boolean isBlocked;
    public Uri contactUri;
    public boolean isPrimary;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves a header whose length finishObjectHeader fills in, so every
        // field write must sit between those two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 2 to 5 must match what the reading side expects, and the false flag means a
        // null string is left out rather than written as a null marker.
        SafeParcelWriter.writeString(parcel, 2, this.phoneNumber, false);
        SafeParcelWriter.writeString(parcel, 3, this.displayName, false);
        SafeParcelWriter.writeBoolean(parcel, 4, this.isBlocked);
        SafeParcelWriter.writeBoolean(parcel, 5, this.isPrimary);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
