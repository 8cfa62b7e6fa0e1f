// Stand-in for the unserved AppLovin SDK (com.applovin:applovin-sdk): com.applovin.impl.i5 (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.applovin.impl;

public class i5 {
    public static void OooO00o(com.applovin.impl.i5 p0, java.lang.Thread p1, long p2) {}
}
