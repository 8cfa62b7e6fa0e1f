// Stand-in for the unserved Firebase Auth (com.google.firebase:firebase-auth): its internal web sign-in
// credential (R8 name zzajb), a Parcelable that SignInCredential holds and writes; it carries no fields here.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

public class zzajb implements Parcelable {
    public static final Creator<zzajb> CREATOR = new Creator<zzajb>() {
        @Override
        public zzajb createFromParcel(Parcel in) { return new zzajb(); }

        @Override
        public zzajb[] newArray(int size) { return new zzajb[size]; }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {}
}
