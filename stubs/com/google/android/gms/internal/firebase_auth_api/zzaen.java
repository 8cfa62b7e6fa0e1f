// Stand-in for the unserved Firebase Auth (com.google.firebase:firebase-auth): com.google.android.gms.internal.firebase_auth_api.zzaen (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.google.android.gms.internal.firebase_auth_api;

public class zzaen {
    public static boolean zzc(java.lang.Exception p0) {return false;}
    public static boolean zzd(java.lang.Exception p0) {return false;}
}
