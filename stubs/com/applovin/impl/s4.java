// Stand-in for the unserved AppLovin SDK (com.applovin:applovin-sdk): com.applovin.impl.s4 (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.applovin.impl;

public class s4 {
    public static void OooO00o(com.applovin.impl.s4.a p0, boolean p1, java.lang.Object p2, java.lang.Object p3) {}
    public static void OooO0OO(com.applovin.impl.s4 p0, com.applovin.impl.s4.b p1) {}
    public static void OooO0Oo(com.applovin.impl.s4 p0, java.util.concurrent.Executor p1, com.applovin.impl.s4.b p2) {}
    public static class a {
    }

    public static interface b {
        default void a(boolean p0, java.lang.Object p1, java.lang.Object p2) {}
    }

}
