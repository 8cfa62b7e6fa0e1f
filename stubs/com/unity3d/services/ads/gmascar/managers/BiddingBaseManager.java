// Stand-in for the unserved Unity Ads SDK (com.unity3d.ads:unity-ads): com.unity3d.services.ads.gmascar.managers.BiddingBaseManager (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static Object OooO00o(com.unity3d.services.ads.gmascar.managers.BiddingBaseManager p0, com.unity3d.services.ads.gmascar.models.BiddingSignals p1) {return null;}
    public static Object OooO0O0(com.unity3d.services.ads.gmascar.managers.BiddingBaseManager p0, java.lang.String p1) {return null;}
    public static void OooO0OO(com.unity3d.services.ads.gmascar.managers.BiddingBaseManager p0) {}
}
