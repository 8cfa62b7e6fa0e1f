// Stand-in for the unserved Unity Ads SDK (com.unity3d.ads:unity-ads): com.unity3d.ads.UnityAds (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.unity3d.ads;

public class UnityAds {
    public static void OooO0Oo(com.unity3d.ads.IUnityAdsTokenListener p0) {}
    public static void OooO0o(com.unity3d.ads.IUnityAdsInitializationListener p0, java.lang.Throwable p1) {}
    public static void OooO0o0(com.unity3d.ads.IUnityAdsInitializationListener p0, java.lang.Throwable p1) {}
    public static void OooO0oO(com.unity3d.ads.IUnityAdsTokenListener p0) {}
    /**
     * A class here whose COMPLETED field stays null, unlike Unity Ads, where this is an enum.
     */
    public static class UnityAdsShowCompletionState {
        public static com.unity3d.ads.UnityAds.UnityAdsShowCompletionState COMPLETED;
    }

    /**
     * Declares no constants here, unlike the Unity Ads enum of show errors.
     */
    public enum UnityAdsShowError {
    }

}
