/*
 * Static helpers for playback screens: a clamped progress percentage, minutes:seconds formatting
 * of milliseconds, and showing or hiding system bars through flags chosen by the running SDK
 * level.
 */
package calbetec;

import android.os.Build;
import android.view.View;

public abstract class PlayerUtils {
    public static final int sdkVersion = Build.VERSION.SDK_INT;

    /**
     * Returns 0 when the total is zero or less, and otherwise clamps to 0..100. For example,
     * 30,000 of 120,000 gives 25, and 150,000 of 120,000 gives 100.
     */
    public static int percent(long currentDuration, long totalDuration) {
        int percent = totalDuration > 0
                ? (int) ((1.0d * currentDuration / totalDuration) * 100)
                : 0;
        return Math.min(Math.max(0, percent), 100);
    }

    /**
     * Minutes are not wrapped into hours. For example, 3,725,000 ms gives 62 minutes and 5
     * seconds, so "62:05". 65,000 ms gives "01:05", and anything under a minute gives "00:SS".
     */
    public static String formatDuration(long duration) {
        StringBuilder sb = new StringBuilder();
        // Convert milliseconds to minutes (total)
        long minutes = duration / (60 * 1000);

        // Get remaining seconds after extracting minutes (and hours)
        long seconds = (duration % (60 * 60 * 1000L) % (60 * 1000L)) / 1000L;

        // Format minutes
        if (minutes >= 10) {
            sb.append(minutes);
        } else if (minutes > 0) {
            sb.append(0).append(minutes);
        } else {
            sb.append("00");
        }

        sb.append(":");

        // Format seconds
        if (seconds >= 10) {
            sb.append(seconds);
        } else if (seconds > 0) {
            sb.append(0).append(seconds);
        } else {
            sb.append("00");
        }

        return sb.toString();
    }

    /**
     * A null decor view is ignored. Passing true clears the flags so the system bars show again.
     */
    public static void setImmersiveMode(View decorView, boolean showSystemUi) {
        if (decorView == null) {
            return;
        }

        if (showSystemUi) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            return;
        }

        int flags;
        // From KitKat onward, immersive mode hides both bars, and the layout flags keep content
        // from resizing as the bars toggle. Jelly Bean hides the status bar and dims the rest, and
        // older levels only dim.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;
        } else if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN) {
            flags = View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LOW_PROFILE;
        } else {
            flags = View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }

        decorView.setSystemUiVisibility(flags);
    }
}
