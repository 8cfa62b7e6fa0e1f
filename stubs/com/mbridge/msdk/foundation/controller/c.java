// Stand-in for the unserved Mintegral SDK (com.mbridge.msdk): com.mbridge.msdk.foundation.controller.c (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.mbridge.msdk.foundation.controller;

public class c {
    /** The SDK's shared controller (calbetec.Utils2.getImageCache reads its context): none, the SDK never starts. */
    public static c n() {return null;}

    /** The context the SDK was started with (calbetec.Utils2.getImageCache): none. */
    public android.content.Context d() {return null;}
}
