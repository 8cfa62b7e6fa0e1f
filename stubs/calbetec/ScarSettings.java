// Stand-in for the unserved Unity Ads' SCAR settings (the copies' bucket name ViewDescriptor): the request agent that AdRequestFactory and AdMobSignalProvider put on each AdMob request.
package calbetec;

public final class ScarSettings {
    public String requestAgent;
}
