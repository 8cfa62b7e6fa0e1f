// Stand-in for a GMA Pangle mediation adapter helper declared nowhere in the tree, that PangleAppOpenAd and RewardedAdWrapper are built with and keep; no member of it is called.
package calbetec;

public final class AdRequestHandler {
}
