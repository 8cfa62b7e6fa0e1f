/*
 * Clickable text span that, when clicked, asks the wrapped accessibility node to perform the
 * stored action id, sending spanId in a Bundle under the key ACCESSIBILITY_CLICKABLE_SPAN_ID.
 */
package calbetec;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityNodeInfoCompat delegate;
    public final int action;

    public AccessibilityClickableSpan(int i, AccessibilityNodeInfoCompat nodeInfoCompat, int i2) {
        this.spanId = i;
        this.delegate = nodeInfoCompat;
        this.action = i2;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        // unwrap() gives the platform node that runs the action. The clicked view argument is not
        // used.
        this.delegate.unwrap().performAction(this.action, bundle);
    }
}
