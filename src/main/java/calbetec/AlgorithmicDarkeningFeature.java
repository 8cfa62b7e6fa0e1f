/*
 * Decides whether algorithmic darkening can be used: support needs API level 33 or higher. The
 * enabled state comes from the DeviceFeature base, and below API 29 it also depends on the leading
 * major number in the current WebView package's version name.
 */
package calbetec;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends DeviceFeature {
    /**
     * \A anchors the match to the very start of the input, so find() succeeds only when
     * versionName begins with a digit.
     */
    public final Pattern leadingDigitsPattern = Pattern.compile("\\A\\d+");

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean isSupported() {
        if (Build.VERSION.SDK_INT < 33) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isEnabled() {
        boolean enabled = super.isEnabled();
        if (enabled && Build.VERSION.SDK_INT < 29) {
            int i = WebViewConstants.MIN_VERSION;
            PackageInfo currentWebViewPackage = WebView.getCurrentWebViewPackage();
            // With no WebView package there is no version to check, so the feature counts as
            // disabled.
            if (currentWebViewPackage == null) {
                return false;
            }
            // Older WebView providers need a major version of at least 105.
            Matcher matcher = this.leadingDigitsPattern.matcher(currentWebViewPackage.versionName);
            // Only the leading digit run is parsed; a version name starting with a non-digit finds
            // no match and gives false.
            if (matcher.find() && Integer.parseInt(currentWebViewPackage.versionName.substring(matcher.start(), matcher.end())) >= 105) {
                return true;
            }
            return false;
        }
        return enabled;
    }
}
