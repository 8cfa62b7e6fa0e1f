// Stand-in for the unserved Firebase Auth (com.google.firebase:firebase-auth): com.google.firebase.auth.AuthCredential, the base of the credential SafeParcels (PhoneAuthCredential, FacebookCredential, TwitterCredential, SignInCredential), with only the member they override.
package com.google.firebase.auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AuthCredential extends AbstractSafeParcelable {
    public abstract String getProvider();
}
