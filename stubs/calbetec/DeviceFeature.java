// Stand-in for webkit's ApiFeature (its constructor is package-private in the served library): a WebView feature by its
// public and internal names. Whether the installed WebView supports it is the served feature's answer.
package calbetec;

import androidx.webkit.internal.ApiFeature;

public abstract class DeviceFeature {
    public final String publicName;
    public final String internalName;

    protected DeviceFeature(String publicName, String internalName) {
        this.publicName = publicName;
        this.internalName = internalName;
    }

    public abstract boolean isSupported();

    public boolean isEnabled() {
        for (ApiFeature feature : ApiFeature.values()) {
            if (feature.getPublicFeatureName().equals(publicName)) {
                return feature.isSupportedByWebView();
            }
        }
        return false;
    }
}
