// Stand-in for a GMA Pangle mediation adapter configuration declared nowhere in the tree, that PangleAppOpenAd and RewardedAdWrapper are built with; no member of it is called.
package calbetec;

public final class AdConfig {
}
