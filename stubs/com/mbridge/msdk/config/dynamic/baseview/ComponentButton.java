// Stand-in for the unserved Mintegral SDK (com.mbridge.msdk): com.mbridge.msdk.config.dynamic.baseview.ComponentButton (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.mbridge.msdk.config.dynamic.baseview;

public class ComponentButton {
    public static void OooO00o(com.mbridge.msdk.config.dynamic.baseview.ComponentButton p0, android.view.View p1) {}
}
