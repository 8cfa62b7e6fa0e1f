// Stand-in for the unserved AppLovin SDK (com.applovin:applovin-sdk): com.applovin.impl.s3.b (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.applovin.impl.s3;

public interface b {
    Object a(Object p0);
}
