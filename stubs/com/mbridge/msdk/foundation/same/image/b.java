// Stand-in for the unserved Mintegral SDK (com.mbridge.msdk): com.mbridge.msdk.foundation.same.image.b (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.mbridge.msdk.foundation.same.image;

public class b {
    /** The SDK's image cache for a context (calbetec.Utils2.getImageCache): none, the SDK never starts. */
    public static b a(android.content.Context context) {return null;}
}
