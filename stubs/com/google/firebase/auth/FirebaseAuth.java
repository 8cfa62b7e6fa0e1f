// Stand-in for the unserved Firebase Auth (com.google.firebase:firebase-auth): com.google.firebase.auth.FirebaseAuth (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.google.firebase.auth;

public class FirebaseAuth {
    public Object OooO00o;
    public calbetec.RecaptchaConfigHolder OooOO0;
}
