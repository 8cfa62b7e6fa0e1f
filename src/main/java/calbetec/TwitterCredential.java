/*
 * Firebase auth credential for the twitter.com provider that holds two non-empty strings. It
 * writes them to a Parcel as safe-parcel fields 1 and 2, and CREATOR comes from
 * ParcelableCreatorFactory(12).
 */
package calbetec;

import com.google.firebase.auth.AuthCredential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TwitterCredential extends AuthCredential {
    @NonNull
    public static final Parcelable.Creator<TwitterCredential> CREATOR = new ParcelableCreatorFactory(12);

    public final String firstPart;
    public final String secondPart;

    public TwitterCredential(String str, String str2) {
        // checkNotEmpty throws on null or empty text, so a credential never holds a blank part.
        this.firstPart = Preconditions.checkNotEmpty(str);
        this.secondPart = Preconditions.checkNotEmpty(str2);
    }

    @Override
    public final String getProvider() {
        return "twitter.com";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned header position must reach finishObjectHeader after the fields are written,
        // so that the object's length gets recorded.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.firstPart, false);
        SafeParcelWriter.writeString(parcel, 2, this.secondPart, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
