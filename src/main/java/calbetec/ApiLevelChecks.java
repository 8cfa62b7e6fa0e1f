/*
 * Evaluates once, when the class loads, whether the device runs API 28 or newer.
 */
package calbetec;

import android.os.Build;

public abstract class ApiLevelChecks {
    public static final boolean isApi28OrLater = Build.VERSION.SDK_INT >= 28;
}
