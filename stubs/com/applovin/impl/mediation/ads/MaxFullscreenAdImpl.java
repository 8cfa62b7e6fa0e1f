// Stand-in for the unserved AppLovin SDK (com.applovin:applovin-sdk): com.applovin.impl.mediation.ads.MaxFullscreenAdImpl (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void OooO0o(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl p0, java.lang.String p1, java.lang.String p2, android.app.Activity p3, android.view.ViewGroup p4, androidx.lifecycle.Lifecycle p5) {}
    public static void OooO0OO(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl p0, java.lang.String p1, java.lang.String p2, android.app.Activity p3) {}
    public static void OooO0Oo(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl p0) {}
    public static Object OooO0o0(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl p0, java.lang.Long p1) {return null;}
    public static void OooO0oO(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl p0, android.app.Activity p1, android.content.Context p2, com.applovin.impl.i p3) {}
    public static void onAdUnitChange(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl p0, java.lang.String p1) {}
    public static void onAdUnitEvent(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl p0, java.lang.String p1) {}
    public static void onAdUnitUpdate(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl p0, java.lang.String p1) {}
    public static class b {
        public void OooO0Oo(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b p0) {}
        public Object OooO0o(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b p0, com.applovin.impl.c3 p1) {return null;}
        public Object OooO0o0(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b p0, com.applovin.mediation.MaxAd p1) {return null;}
    }

}
