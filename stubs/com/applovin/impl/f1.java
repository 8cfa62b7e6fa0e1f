// Stand-in for the unserved AppLovin SDK (com.applovin:applovin-sdk): com.applovin.impl.f1 (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.applovin.impl;

public class f1 {
    public static void OooO0OO(com.applovin.impl.f1 p0, com.applovin.impl.adview.a p1, android.app.Activity p2, android.net.Uri p3) {}
    public static void OooO0Oo(com.applovin.impl.f1 p0, com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl p1, android.app.Activity p2, android.net.Uri p3) {}
}
