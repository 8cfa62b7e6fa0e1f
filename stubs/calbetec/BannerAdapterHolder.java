// Stand-in for the unserved GMA Pangle mediation adapter's holder of its banner ad, declared nowhere in the tree (PangleBannerLoadListener reads bannerAdapter).
package calbetec;

public final class BannerAdapterHolder {
    public final BannerAdapter bannerAdapter;

    public BannerAdapterHolder(BannerAdapter bannerAdapter) {
        this.bannerAdapter = bannerAdapter;
    }
}
