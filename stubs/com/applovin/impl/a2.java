// Stand-in for the unserved AppLovin SDK (com.applovin:applovin-sdk): com.applovin.impl.a2 (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.applovin.impl;

public class a2 {
    public static void OooOO0O(com.applovin.impl.a2 p0) {}
    public static void OooOO0o(com.applovin.impl.a2 p0, java.lang.String p1) {}
    public static void OooOOO(com.applovin.impl.a2 p0) {}
    public static void OooOOO0(com.applovin.impl.a2 p0) {}
    public static void OooOOOO(com.applovin.impl.a2 p0) {}
    public static void OooOOo(com.applovin.impl.a2 p0) {}
    public static void OooOOo0(com.applovin.impl.a2 p0) {}
    public static boolean OooOOoo(android.view.View p0, android.view.MotionEvent p1) {return false;}
    public static void OooOo00(com.applovin.impl.a2 p0) {}
}
