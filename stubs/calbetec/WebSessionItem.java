// Stand-in for the open-measurement SDK's ad session (its internal session, as the omsdk copies of the tree name it
// WebSessionItem), which an AdSessionHolder wraps and a WebAdSession starts under its id.
package calbetec;

public final class WebSessionItem {
    public String sessionId;
}
