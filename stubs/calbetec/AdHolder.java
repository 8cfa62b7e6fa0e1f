// Stand-in for the unserved GMA Pangle mediation adapter's holder of its interstitial ad, declared nowhere in the tree (PangleInterstitialLoadListener reads ad).
package calbetec;

public final class AdHolder {
    public final Object ad;

    public AdHolder(Object ad) {
        this.ad = ad;
    }
}
