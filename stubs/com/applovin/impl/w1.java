// Stand-in for the unserved AppLovin SDK (com.applovin:applovin-sdk): com.applovin.impl.w1 (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.applovin.impl;

public class w1 {
    public static void OooO0OO(com.applovin.impl.adview.g p0, java.lang.Runnable p1) {}
    public static void OooO0Oo(com.applovin.impl.adview.g p0, java.lang.Runnable p1) {}
    public static void OooO0o(com.applovin.impl.w1 p0, boolean p1, java.lang.Void p2, java.lang.Void p3) {}
    public static void OooO0o0(com.applovin.impl.w1 p0, com.applovin.impl.b p1, com.applovin.impl.s4 p2) {}
    public static void OooO0oO(com.applovin.impl.adview.g p0, java.lang.Runnable p1) {}
    public static void OooOO0(com.applovin.impl.w1 p0, android.view.View p1) {}
}
