// Stand-in for the unserved AppLovin SDK (com.applovin:applovin-sdk): com.applovin.impl.l5 (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.applovin.impl;

public class l5 {
    public static void OooO0O0(com.applovin.impl.l5 p0) {}
}
