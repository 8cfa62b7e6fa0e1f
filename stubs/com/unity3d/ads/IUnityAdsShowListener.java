// Stand-in for the unserved Unity Ads SDK (com.unity3d.ads:unity-ads): com.unity3d.ads.IUnityAdsShowListener (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.unity3d.ads;

/**
 * Every callback has an empty default body here, unlike Unity Ads, where implementers must supply
 * all four.
 */
public interface IUnityAdsShowListener {
    default void onUnityAdsShowClick(java.lang.String p0) {}
    default void onUnityAdsShowComplete(java.lang.String p0, com.unity3d.ads.UnityAds.UnityAdsShowCompletionState p1) {}
    default void onUnityAdsShowFailure(java.lang.String p0, com.unity3d.ads.UnityAds.UnityAdsShowError p1, java.lang.String p2) {}
    default void onUnityAdsShowStart(java.lang.String p0) {}
}
