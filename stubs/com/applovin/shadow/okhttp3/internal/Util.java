// Stand-in for the unserved AppLovin SDK (com.applovin:applovin-sdk): com.applovin.shadow.okhttp3.internal.Util (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.applovin.shadow.okhttp3.internal;

public class Util {
    public static com.applovin.shadow.okhttp3.EventListener OooO00o(com.applovin.shadow.okhttp3.EventListener p0, com.applovin.shadow.okhttp3.Call p1) {return null;}
    public static java.lang.Thread OooO0O0(java.lang.String p0, boolean p1, java.lang.Runnable p2) {return null;}
}
