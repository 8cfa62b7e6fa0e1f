// Stand-in for the unserved Firebase Auth (com.google.firebase:firebase-auth): com.google.android.gms.internal.firebase_auth_api.zzahy (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.google.android.gms.internal.firebase_auth_api;

public class zzahy {
    public long zza() {return 0L;}
    public Object zzb() {return null;}
    public java.lang.String zzc() {return null;}
    public java.lang.String zzd() {return null;}
    public Object zze() {return null;}
}
