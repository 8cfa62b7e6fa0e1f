// Stand-in for the unserved AppLovin SDK (com.applovin:applovin-sdk): com.applovin.impl.t2 (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.applovin.impl;

public class t2 {
    public static void OooO(com.applovin.sdk.AppLovinAdRewardListener p0, com.applovin.sdk.AppLovinAd p1, java.util.Map p2) {}
    public static void OooO00o(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener p0, com.applovin.impl.sdk.AppLovinError p1) {}
    public static void OooO0OO(boolean p0, com.applovin.mediation.MaxRewardedAdListener p1, com.applovin.mediation.MaxAd p2, com.applovin.mediation.MaxReward p3) {}
    public static void OooO0Oo(boolean p0, com.applovin.mediation.nativeAds.MaxNativeAdListener p1, java.lang.String p2, com.applovin.mediation.MaxError p3) {}
    public static void OooO0o(com.applovin.adview.AppLovinAdViewEventListener p0, com.applovin.sdk.AppLovinAd p1, com.applovin.adview.AppLovinAdView p2) {}
    public static void OooO0o0(boolean p0, com.applovin.mediation.nativeAds.MaxNativeAdListener p1, com.applovin.mediation.nativeAds.MaxNativeAdView p2, com.applovin.mediation.MaxAd p3) {}
    public static void OooO0oO(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener p0, com.applovin.impl.sdk.nativeAd.AppLovinNativeAd p1) {}
    public static void OooO0oo(com.applovin.adview.AppLovinAdViewEventListener p0, com.applovin.sdk.AppLovinAd p1, com.applovin.adview.AppLovinAdView p2) {}
    public static void OooOO0(boolean p0, com.applovin.mediation.nativeAds.MaxNativeAdListener p1, com.applovin.mediation.MaxAd p2) {}
    public static void OooOO0O(boolean p0, com.applovin.mediation.nativeAds.MaxNativeAdListener p1, com.applovin.mediation.MaxAd p2) {}
    public static void OooOO0o(boolean p0, com.applovin.mediation.MaxAdListener p1, com.applovin.mediation.MaxAd p2) {}
    public static void OooOOO0(boolean p0, com.applovin.mediation.MaxAdListener p1, com.applovin.mediation.MaxAd p2, com.applovin.mediation.MaxError p3) {}
    public static void OooOOOO(com.applovin.sdk.AppLovinAdDisplayListener p0, com.applovin.sdk.AppLovinAd p1) {}
    public static void OooOOOo(boolean p0, com.applovin.mediation.MaxAdListener p1, com.applovin.mediation.MaxAd p2) {}
    public static void OooOOo0(boolean p0, com.applovin.mediation.MaxAdListener p1, com.applovin.mediation.MaxAd p2) {}
    public static void OooOOoo(com.applovin.sdk.AppLovinAdRewardListener p0, com.applovin.sdk.AppLovinAd p1, java.util.Map p2) {}
    public static void OooOo(com.applovin.adview.AppLovinAdViewEventListener p0, com.applovin.sdk.AppLovinAd p1, com.applovin.adview.AppLovinAdView p2) {}
    public static void OooOo0(com.applovin.sdk.AppLovinAdVideoPlaybackListener p0, com.applovin.sdk.AppLovinAd p1) {}
    public static void OooOo0O(com.applovin.sdk.AppLovinBidTokenCollectionListener p0, java.lang.String p1) {}
    public static void OooOo0o(com.applovin.sdk.AppLovinBidTokenCollectionListener p0, java.lang.String p1) {}
    public static void OooOoO(boolean p0, com.applovin.mediation.MaxAdViewAdListener p1, com.applovin.mediation.MaxAd p2) {}
    public static void OooOoO0(com.applovin.sdk.AppLovinPostbackListener p0, java.lang.String p1) {}
    public static void OooOoOO(com.applovin.adview.AppLovinAdViewEventListener p0, com.applovin.sdk.AppLovinAd p1, com.applovin.adview.AppLovinAdView p2, com.applovin.adview.AppLovinAdViewDisplayErrorCode p3) {}
    public static void OooOoo(com.applovin.mediation.MaxAdReviewListener p0, java.lang.String p1, com.applovin.mediation.MaxAd p2) {}
    public static void OooOoo0(com.applovin.sdk.AppLovinAdClickListener p0, com.applovin.sdk.AppLovinAd p1) {}
    public static void OooOooO(boolean p0, com.applovin.mediation.MaxAdViewAdListener p1, com.applovin.mediation.MaxAd p2) {}
    public static void OooOooo(com.applovin.sdk.AppLovinAdRewardListener p0, com.applovin.sdk.AppLovinAd p1, java.util.Map p2) {}
    public static void Oooo0(com.applovin.impl.l2 p0, java.lang.String p1) {}
    public static void Oooo000(com.applovin.sdk.AppLovinAdDisplayListener p0, com.applovin.sdk.AppLovinAd p1) {}
    public static void Oooo00o(boolean p0, com.applovin.mediation.MaxAdListener p1, com.applovin.mediation.MaxAd p2) {}
    public static void Oooo0O0(boolean p0, com.applovin.mediation.MaxAdExpirationListener p1, com.applovin.mediation.MaxAd p2, com.applovin.mediation.MaxAd p3) {}
    public static void Oooo0OO(boolean p0, com.applovin.mediation.MaxAdListener p1, java.lang.String p2, com.applovin.mediation.MaxError p3) {}
}
