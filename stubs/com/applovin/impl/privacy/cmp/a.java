// Stand-in for the unserved AppLovin SDK (com.applovin:applovin-sdk): com.applovin.impl.privacy.cmp.a (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.applovin.impl.privacy.cmp;

public class a {
    public static void OooO00o(com.applovin.impl.privacy.cmp.a p0, com.applovin.impl.privacy.cmp.a.a_2 p1, com.google.android.ump.FormError p2) {}
    public static void OooO0Oo(com.applovin.impl.k0 p0, com.applovin.impl.privacy.cmp.a.a_2 p1, com.applovin.impl.privacy.cmp.a p2, com.google.android.ump.FormError p3) {}
    public static void OooO0o(com.applovin.impl.k0 p0, com.applovin.impl.privacy.cmp.a.a_2 p1, com.applovin.impl.privacy.cmp.a p2, com.google.android.ump.FormError p3) {}
    public static void OooO0o0(com.applovin.impl.privacy.cmp.a p0, com.applovin.impl.privacy.cmp.a.a_2 p1, com.google.android.ump.ConsentForm p2) {}
    public static void OooO0oo(com.applovin.impl.privacy.cmp.a p0, com.applovin.impl.privacy.cmp.a.a_2 p1, com.google.android.ump.FormError p2) {}
    public static class a_2 {
    }

}
