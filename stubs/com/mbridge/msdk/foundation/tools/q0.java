// Stand-in for the unserved Mintegral SDK (com.mbridge.msdk): com.mbridge.msdk.foundation.tools.q0 (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.mbridge.msdk.foundation.tools;

public class q0 {
    public static void a(java.lang.String p0, java.lang.String p1) {}
    public static void b(java.lang.String p0, java.lang.String p1) {}
}
