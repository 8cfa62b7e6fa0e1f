// Stand-in for an open-measurement SDK type (bundled in the ad SDKs) declared nowhere in the tree, that AdSessionConfig and WebViewSession2 hold; no member of it is called.
package calbetec;

public final class SessionOwner {
}
