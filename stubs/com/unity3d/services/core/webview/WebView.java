// Stand-in for the unserved Unity Ads SDK (com.unity3d.ads:unity-ads): com.unity3d.services.core.webview.WebView (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.unity3d.services.core.webview;

public class WebView {
    public static androidx.core.view.WindowInsetsCompat OooO00o(WebView p0, android.view.View p1, androidx.core.view.WindowInsetsCompat p2) {return null;}
}
