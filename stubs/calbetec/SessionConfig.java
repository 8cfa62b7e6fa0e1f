// Stand-in for the open-measurement SDK's ad session context type (bundled in the ad SDKs), declared nowhere in the tree; WebViewSession2 holds one, and no member of it is called.
package calbetec;

public final class SessionConfig {
}
