/*
 * Answers accessibility queries for virtual views by delegating to an AccessibilityHost. Node
 * requests and actions are forwarded to the host, and focus lookups read the host's tracked
 * focused virtual view ids.
 */
package calbetec;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class VirtualViewAccessHelper extends NodeInfoProvider {
    public final AccessibilityHost host;

    public VirtualViewAccessHelper(AccessibilityHost accessibilityHost) {
        super();
        this.host = accessibilityHost;
    }

    @Override
    public final NodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        // AccessibilityNodeInfo.obtain builds a new instance from the host's node, and that new
        // instance is wrapped in a fresh NodeInfoCompat.
        return new NodeInfoCompat(AccessibilityNodeInfo.obtain(this.host.obtainAccessibilityNodeInfo(virtualViewId).info));
    }

    @Override
    public final NodeInfoCompat findFocus(int focusType) {
        AccessibilityHost accessibilityHost = this.host;
        // Focus type 2 selects the accessibility focus, anything else the keyboard focus.
        int virtualViewId = focusType == 2 ? accessibilityHost.mAccessibilityFocusedVirtualViewId : accessibilityHost.mKeyboardFocusedVirtualViewId;
        // Integer.MIN_VALUE marks that no virtual view holds the requested focus, so the lookup
        // reports none instead of building a node.
        if (virtualViewId == Integer.MIN_VALUE) {
            return null;
        }
        return createAccessibilityNodeInfo(virtualViewId);
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The host's boolean result, true when the action was handled, is returned unchanged.
        return this.host.performAction(virtualViewId, action, arguments);
    }
}
