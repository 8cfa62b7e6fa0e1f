// Stand-in for the unserved Unity Ads SDK (com.unity3d.ads:unity-ads): com.unity3d.services.ads.UnityAdsImplementation (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.unity3d.services.ads;

public class UnityAdsImplementation {
    public static void OooO00o(com.unity3d.ads.IUnityAdsLoadListener p0, java.lang.String p1) {}
    public static void OooO0O0(com.unity3d.ads.IUnityAdsTokenListener p0) {}
}
