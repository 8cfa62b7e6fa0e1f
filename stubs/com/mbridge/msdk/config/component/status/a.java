// Stand-in for the unserved Mintegral SDK (com.mbridge.msdk): com.mbridge.msdk.config.component.status.a (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.mbridge.msdk.config.component.status;

public interface a {
    void a(com.mbridge.msdk.config.component.base.b bVar);
}
