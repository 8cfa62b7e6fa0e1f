// Stand-in for the unserved GMA Unity Ads mediation adapter's ad event kinds, declared nowhere in the tree; UnityInterstitialEvents and DeEventMapping map them in this order.
package calbetec;

public enum AdEvent {
    LOADED,
    OPENED,
    CLICKED,
    CLOSED,
    LEFT_APPLICATION
}
