// Stand-in for the unserved AppLovin SDK (com.applovin:applovin-sdk): com.applovin.impl.l8 (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.applovin.impl;

public class l8 {
    public static void OooO00o(com.applovin.impl.l8 p0, com.applovin.impl.sdk.network.e p1, com.applovin.sdk.AppLovinPostbackListener p2) {}
    public static void OooO0O0(com.applovin.impl.l8 p0, java.lang.String p1) {}
    public static void OooO0OO(com.applovin.impl.l8 p0) {}
    public static void OooO0o0(com.applovin.impl.l8 p0, android.webkit.WebView p1) {}
}
