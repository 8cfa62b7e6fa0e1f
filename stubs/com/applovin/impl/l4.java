// Stand-in for the unserved AppLovin SDK (com.applovin:applovin-sdk): com.applovin.impl.l4 (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.applovin.impl;

public class l4 {
    public static void OooO(com.applovin.impl.l4 p0) {}
    public static void OooO0oo(com.applovin.impl.l4 p0) {}
    public static void OooOO0O(com.applovin.impl.l4 p0) {}
    public static void OooOO0o(com.applovin.impl.l4 p0) {}
    public static void OooOOO(com.applovin.impl.l4 p0) {}
    public static void OooOOO0(com.applovin.impl.l4 p0) {}
    public static void OooOOOO(com.applovin.impl.l4 p0) {}
    public static void OooOOOo(com.applovin.impl.l4 p0) {}
    public static void OooOOo(com.applovin.impl.l4 p0) {}
    public static void OooOOo0(com.applovin.impl.l4 p0) {}
    public static void OooOOoo(com.applovin.impl.l4 p0) {}
}
