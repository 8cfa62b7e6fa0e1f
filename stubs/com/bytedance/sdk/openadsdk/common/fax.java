// Stand-in for the unserved Pangle SDK (com.pangle.global:pag-sdk): com.bytedance.sdk.openadsdk.common.fax (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.bytedance.sdk.openadsdk.common;

public class fax {
    public static void OooO00o(com.bytedance.sdk.openadsdk.common.fax p0, android.view.View p1) {}
    public static void OooO0OO(com.bytedance.sdk.openadsdk.common.fax p0, android.view.View p1) {}
    public static void OooO0Oo(com.bytedance.sdk.openadsdk.common.fax p0, android.view.View p1) {}
    public static void OooO0o(com.bytedance.sdk.openadsdk.common.fax p0, android.view.View p1) {}
    public static void OooO0o0(com.bytedance.sdk.openadsdk.common.fax p0, android.view.View p1) {}
}
