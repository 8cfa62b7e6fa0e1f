/*
 * Holds a provider sign-in credential: provider id, id and access tokens, an optional web
 * credential, raw nonce, tenant id and pending token. fromWebCredential builds one from the web
 * credential alone. copy builds a new instance with the same fields. writeToParcel stores every
 * field as a SafeParcel, and CREATOR, built from factory variant 16, reads them back.
 */
package calbetec;

import com.google.firebase.auth.AuthCredential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.firebase_auth_api.zzac;
import com.google.android.gms.internal.firebase_auth_api.zzajb;

public final class SignInCredential extends AbstractNode {
    public static final Parcelable.Creator<SignInCredential> CREATOR = new ParcelableCreatorFactory(16);
    public final String accessToken;
    public final String idToken;
    public final String pendingToken;
    public final String providerId;
    public final String rawNonce;
    public final String tenantId;
    public final zzajb webCredential;

    public SignInCredential(String str, String str2, String str3, zzajb zzajbVar, String str4, String str5, String str6) {
        this.providerId = zzac.zzb(str);
        this.idToken = str2;
        this.accessToken = str3;
        this.webCredential = zzajbVar;
        this.rawNonce = str4;
        this.tenantId = str5;
        this.pendingToken = str6;
    }

    public static SignInCredential fromWebCredential(zzajb zzajbVar) {
        Preconditions.checkNotNull(zzajbVar, "Must specify a non-null webSignInCredential");
        // Every string argument is null, so providerId holds whatever zzac.zzb returns for null.
        return new SignInCredential(null, null, null, zzajbVar, null, null, null);
    }

    @Override
    public final String getProvider() {
        return this.providerId;
    }

    /**
     * The copy reuses the same field references, including the same webCredential object.
     */
    public final AuthCredential copy() {
        String str = this.tenantId;
        String str2 = this.pendingToken;

        return new SignInCredential(this.providerId, this.idToken, this.accessToken, this.webCredential, this.rawNonce, str, str2);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes fields with ids 1 to 7 between the header's begin and finish. The false flag
        // means a null value is left out of the parcel rather than written as an empty entry.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.providerId, false);
        SafeParcelWriter.writeString(parcel, 2, this.idToken, false);
        SafeParcelWriter.writeString(parcel, 3, this.accessToken, false);
        // Passes the caller's parcel flags on to the nested web credential.
        SafeParcelWriter.writeParcelable(parcel, 4, this.webCredential, i, false);
        SafeParcelWriter.writeString(parcel, 5, this.rawNonce, false);
        SafeParcelWriter.writeString(parcel, 6, this.tenantId, false);
        SafeParcelWriter.writeString(parcel, 7, this.pendingToken, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
