/*
 * Static helpers that each make one direct framework call: reading process exit history, querying
 * the suggested IPC size, reading SDK extension versions for two levels, building a route
 * discovery preference, and setting or clearing one system bar appearance bit. They keep no state
 * and are independent, so any order of calls works.
 */
package calbetec;

import android.app.ActivityManager;
import android.media.RouteDiscoveryPreference;
import android.os.IBinder;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class AndroidApiCompat {

    /**
     * Passing 0 as the pid asks for records of every process of package str, and i caps how many
     * records come back.
     */
    public static List getProcessExitReasons(ActivityManager activityManager, String str, int i) {
        List historicalProcessExitReasons;
        historicalProcessExitReasons = activityManager.getHistoricalProcessExitReasons(str, 0, i);
        return historicalProcessExitReasons;
    }

    /**
     * The returned size is discarded, so this only triggers the query.
     */
    public static void warmUpIpcSize() {
        IBinder.getSuggestedMaxIpcSizeBytes();
    }

    public static int getSdkExtensionVersion30() {
        int extensionVersion;
        extensionVersion = SdkExtensions.getExtensionVersion(30);
        return extensionVersion;
    }

    public static int getSdkExtensionVersion34() {
        int extensionVersion;
        extensionVersion = SdkExtensions.getExtensionVersion(34);
        return extensionVersion;
    }

    public static void buildRouteDiscoveryPreference(RouteDiscoveryPreference.Builder builder) {
        // The built preference is discarded, so only the builder's own validation and side effects
        // matter.
        builder.build();
    }

    public static void clearLightSystemBars(WindowInsetsController windowInsetsController) {
        // Mask 16 limits the change to that one bit, and appearance 0 clears it.
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static void setLightSystemBars(WindowInsetsController windowInsetsController) {
        // Same mask as the clearing call, but appearance 16 sets the bit instead.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }
}
