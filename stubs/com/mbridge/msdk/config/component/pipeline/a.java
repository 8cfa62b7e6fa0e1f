// Stand-in for the unserved Mintegral SDK (com.mbridge.msdk): com.mbridge.msdk.config.component.pipeline.a (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.mbridge.msdk.config.component.pipeline;

public class a {
    public static void OooO00o(com.mbridge.msdk.config.component.pipeline.a p0, com.mbridge.msdk.config.component.base.b p1, java.util.Map p2, com.mbridge.msdk.config.dynamic.binddata.wrapper.a p3, java.lang.String p4, java.lang.String p5) {}
    public static void OooO0O0(com.mbridge.msdk.config.component.pipeline.a p0, com.mbridge.msdk.config.component.base.b p1, java.util.Map p2, com.mbridge.msdk.config.dynamic.binddata.wrapper.a p3, java.lang.String p4, java.lang.String p5) {}
    public static void OooO0OO(com.mbridge.msdk.config.component.pipeline.a p0, com.mbridge.msdk.config.component.base.b p1) {}
}
