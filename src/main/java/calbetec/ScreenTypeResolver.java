/*
 * Reads the size class from the system configuration by masking screenLayout, giving one
 * SCREENLAYOUT_SIZE_* constant or UNDEFINED.
 */
package calbetec;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * The screen type: the size class of the screen layout (small, normal, large, xlarge).
 */
public final class ScreenTypeResolver {
    public static int resolveType() {
        return Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    }
}
