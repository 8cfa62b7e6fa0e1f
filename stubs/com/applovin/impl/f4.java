// Stand-in for the unserved AppLovin SDK (com.applovin:applovin-sdk): com.applovin.impl.f4 (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.applovin.impl;

public class f4 {
    public static void OooO00o(com.applovin.impl.f4 p0) {}
    public static void OooO0O0(com.applovin.impl.f4 p0, java.lang.String p1) {}
    public static void OooO0OO(com.applovin.impl.f4 p0) {}
    public static void OooO0Oo(com.applovin.impl.f4 p0, java.lang.String p1, java.lang.Runnable p2) {}
    public static void OooO0o(com.applovin.impl.f4 p0, android.view.View p1, java.util.List p2) {}
    public static void OooO0o0(com.applovin.impl.f4 p0, android.webkit.WebView p1) {}
    public static void OooO0oO(com.applovin.impl.f4 p0) {}
}
