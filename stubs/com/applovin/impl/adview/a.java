// Stand-in for the unserved AppLovin SDK (com.applovin:applovin-sdk): com.applovin.impl.adview.a (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.applovin.impl.adview;

public class a {
    public static void OooO(com.applovin.impl.adview.a p0) {}
    public static void OooO00o(com.applovin.impl.adview.a p0, android.view.MotionEvent p1) {}
    public static void OooO0O0(android.webkit.WebView p0) {}
    public static void OooO0OO(com.applovin.impl.adview.a p0) {}
    public static void OooO0Oo(com.applovin.impl.adview.a p0) {}
    public static void OooO0o(com.applovin.impl.adview.a p0) {}
    public static void OooO0o0(com.applovin.impl.adview.a p0) {}
    public static void OooO0oo(com.applovin.impl.adview.a p0, com.applovin.sdk.AppLovinAd p1) {}
    public static void OooOO0(com.applovin.impl.adview.a p0, int p1) {}
    public static void OooOO0o(com.applovin.impl.adview.a p0, android.webkit.WebView p1) {}
    public static void OooOOO0(com.applovin.impl.adview.a p0) {}
}
