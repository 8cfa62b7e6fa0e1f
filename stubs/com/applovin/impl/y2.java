// Stand-in for the unserved AppLovin SDK (com.applovin:applovin-sdk): com.applovin.impl.y2 (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.applovin.impl;

public class y2 {
    public static Object OooO0O0(com.applovin.impl.h5 p0) {return null;}
    public static Object OooO0OO(com.applovin.impl.h5 p0) {return null;}
    public static Object OooO0Oo(com.applovin.impl.h5 p0) {return null;}
    public static Object OooO0o(com.applovin.impl.h5 p0) {return null;}
    public static Object OooO0o0(com.applovin.impl.y2 p0, com.applovin.impl.h5 p1) {return null;}
    public static Object OooO0oO(com.applovin.impl.h5 p0) {return null;}
}
