// Stand-in for the unserved AppLovin SDK (com.applovin:applovin-sdk): com.applovin.adview.AppLovinFullscreenActivity (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.applovin.adview;

/**
 * This stub is not an Activity and its static members do nothing, while the SDK's class is the
 * Activity that shows fullscreen ads.
 */
public class AppLovinFullscreenActivity {
    public static Object OooO00o(com.applovin.adview.AppLovinFullscreenActivity p0, com.applovin.impl.n2 p1) {return null;}
    public static void OooO0O0(com.applovin.adview.AppLovinFullscreenActivity p0) {}
    public static Object OooO0OO(com.applovin.adview.AppLovinFullscreenActivity p0, java.lang.Long p1) {return null;}
}
