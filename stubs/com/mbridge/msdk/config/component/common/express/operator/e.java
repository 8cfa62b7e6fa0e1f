// Stand-in for the unserved Mintegral SDK (com.mbridge.msdk): com.mbridge.msdk.config.component.common.express.operator.e (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.mbridge.msdk.config.component.common.express.operator;

public class e {
    public static Object OooO00o(java.lang.Comparable p0, java.lang.Comparable p1) {return null;}
    public static Object OooO0O0(java.lang.Comparable p0, java.lang.Comparable p1) {return null;}
    public static Object OooO0OO(java.lang.Comparable p0, java.lang.Comparable p1) {return null;}
    public static Object OooO0Oo(java.lang.Comparable p0, java.lang.Comparable p1) {return null;}
    public static Object OooO0o(java.lang.Comparable p0, java.lang.Comparable p1) {return null;}
    public static Object OooO0o0(java.lang.Comparable p0, java.lang.Comparable p1) {return null;}
}
