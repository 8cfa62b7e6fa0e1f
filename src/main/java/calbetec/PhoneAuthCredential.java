/*
 * Firebase phone-auth credential that holds either sessionInfo with smsCode or temporaryProof with
 * phoneNumber, plus a boolean flag. It reports provider "phone", copies itself through the
 * validating constructor and writes itself as a SafeParcel.
 */
package calbetec;

import com.google.firebase.auth.AuthCredential;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PhoneAuthCredential extends AuthCredential implements Cloneable {
    @NonNull
    public static final Parcelable.Creator<PhoneAuthCredential> CREATOR = new ParcelableCreatorFactory(7);
    public final String phoneNumber;
    public final String sessionInfo;
    public final String smsCode;
    public final String temporaryProof;
    public boolean flag;

    public PhoneAuthCredential(String str, String str2, String str3, String str4, boolean z) {
        // Requires a complete pair: sessionInfo and smsCode both non-empty, or temporaryProof and
        // phoneNumber both non-empty. For example, sessionInfo set with an empty smsCode and no
        // proof throws IllegalArgumentException. Note the constructor order: temporaryProof is
        // third and phoneNumber fourth.
        Preconditions.checkArgument((!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2))
                || (!TextUtils.isEmpty(str3) && !TextUtils.isEmpty(str4)),
                "Cannot create PhoneAuthCredential without either sessionInfo + smsCode or temporary proof + phoneNumber.");
        this.sessionInfo = str;
        this.smsCode = str2;
        this.temporaryProof = str3;
        this.flag = z;
        this.phoneNumber = str4;
    }

    @Override
    public final String getProvider() {
        return "phone";
    }

    @Override
    public final Object clone() {
        boolean z = this.flag;
        String str = this.phoneNumber;
        // The copy goes back through the constructor, so it is validated again and refers to the
        // same strings.
        return new PhoneAuthCredential(this.sessionInfo, this.smsCode, this.temporaryProof, str, z);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids 1, 2, 4, 5 and 6 must match what CREATOR reads; changing one breaks reading
        // these parcels.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.sessionInfo, false);
        SafeParcelWriter.writeString(parcel, 2, this.smsCode, false);
        SafeParcelWriter.writeString(parcel, 4, this.temporaryProof, false);
        SafeParcelWriter.writeBoolean(parcel, 5, this.flag);
        SafeParcelWriter.writeString(parcel, 6, this.phoneNumber, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
