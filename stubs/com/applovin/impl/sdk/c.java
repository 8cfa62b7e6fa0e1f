// Stand-in for the unserved AppLovin SDK (com.applovin:applovin-sdk): com.applovin.impl.sdk.c (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.applovin.impl.sdk;

public class c {
    public static void OooO0O0(com.applovin.impl.sdk.c p0, java.io.File p1, com.applovin.impl.sdk.c.c_2 p2, com.applovin.impl.sdk.c.a p3) {}
    public static class a {
    }

    public static interface b {
        default void a(com.applovin.impl.sdk.c.a p0) {}
    }

    public static class c_2 {
    }

}
