/*
 * Insets implementation that exposes the platform display cutout in the compat wrapper and can
 * return insets with the cutout consumed. Equality compares the platform insets and both cached
 * values, while the hash uses only the platform insets, so equal objects still hash equally.
 */
package calbetec;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends WindowInsetsImpl {
    public DisplayCutoutInsets(WindowInsetsCompat owner, WindowInsets platformInsets) {
        super(owner, platformInsets);
    }

    @Override
    public DisplayCutout2 getDisplayCutout() {
        DisplayCutout cutout = platformInsets.getDisplayCutout();
        // No cutout on the platform insets yields null rather than an empty wrapper.
        if (cutout == null) {
            return null;
        }
        return new DisplayCutout2(cutout);
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        return WindowInsetsCompat.fromPlatform(null,
                platformInsets.consumeDisplayCutout());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Objects outside this class's hierarchy are never equal, even with matching platform
        // insets.
        if (!(other instanceof DisplayCutoutInsets)) return false;
        DisplayCutoutInsets compatOther = (DisplayCutoutInsets) other;
        return Objects.equals(platformInsets, compatOther.platformInsets)
                && Objects.equals(cachedCompat, compatOther.cachedCompat)
                && WindowInsetsBase.areEqual(cachedDisplay, compatOther.cachedDisplay);
    }

    @Override
    public int hashCode() {
        return platformInsets.hashCode();
    }
}
