/*
 * Converts density-independent pixels to pixels for the current screen density.
 */
package calbetec;

import android.content.Context;

/**
 * The app's part of the GeneralUtils helpers: dpToPx. (The tree's other GeneralUtils calls are Kotlin library
 * functions and are mended to them: tools/mend/kotlin.tsv, tools/mend/common.tsv.)
 */
public final class GeneralUtils {

    private GeneralUtils() {
    }

    /** The number of pixels of dp density-independent pixels on this screen, rounded. */
    public static int dpToPx(int dp, Context context) {
        // A density of 2.75 and 10 dp give 27.5, which Math.round turns into 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
