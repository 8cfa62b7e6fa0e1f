/*
 * Firebase auth credential that carries one access token for the facebook.com provider and writes
 * it to a parcel as SafeParcel field 1.
 */
package calbetec;

import com.google.firebase.auth.AuthCredential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FacebookCredential extends AuthCredential {

    @NonNull
    public static final Parcelable.Creator<FacebookCredential> CREATOR = new ParcelableCreatorFactory(18);
    public final String accessToken;

    public FacebookCredential(String str) {
        // checkNotEmpty throws for a null or empty token, so every instance holds a non-empty
        // accessToken.
        this.accessToken = Preconditions.checkNotEmpty(str);
    }

    @Override
    public final String getProvider() {
        return "facebook.com";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The begin and finish calls must bracket the field writes so that the object's length
        // header is filled in correctly.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null value would be skipped rather than written, but the constructor
        // already rules null out.
        SafeParcelWriter.writeString(parcel, 1, this.accessToken, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
