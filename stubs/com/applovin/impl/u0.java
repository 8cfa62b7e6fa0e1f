// Stand-in for the unserved AppLovin SDK (com.applovin:applovin-sdk): com.applovin.impl.u0 (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.applovin.impl;

public class u0 {
    public static void OooO00o(android.net.Uri p0, android.content.DialogInterface p1, int p2) {}
    public static void OooO0Oo(com.applovin.impl.u0 p0, com.applovin.impl.u0.b p1) {}
    public static void OooO0o0(com.applovin.impl.u0 p0, android.app.Activity p1) {}
    public static class b {
    }

    public static interface c {
    }

}
