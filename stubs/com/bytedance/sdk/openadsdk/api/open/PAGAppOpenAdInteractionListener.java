// Stand-in for the unserved Pangle SDK (com.pangle.global:pag-sdk): com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdInteractionListener {
    void onAdDismissed();
    void onAdClicked();
    void onAdShowed();
}
