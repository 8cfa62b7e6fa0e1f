// Stand-in for the unserved AppLovin SDK (com.applovin:applovin-sdk): com.applovin.impl.n2 (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.applovin.impl;

public class n2 {
    public static void OooO00o(com.applovin.impl.n2 p0, Object p1, com.applovin.sdk.AppLovinAd p2, android.view.ViewGroup p3, android.app.Activity p4) {}
    public static void OooO0O0(com.applovin.impl.n2 p0, int p1) {}
    public static void OooO0OO(com.applovin.impl.n2 p0, android.app.Activity p1, com.applovin.adview.AppLovinFullscreenAdViewObserver p2, android.view.ViewGroup p3) {}
    public static void OooO0Oo(com.applovin.impl.n2 p0, com.applovin.sdk.AppLovinAd p1) {}
    public static void OooO0o(com.applovin.impl.n2 p0, com.applovin.impl.sdk.ad.b p1) {}
    public static void OooO0o0(com.applovin.impl.n2 p0, android.content.Context p1) {}
}
