/*
 * Static wrappers, each around one platform call: minimum music-stream volume, default-family
 * typefaces by weight, the display cutout layout mode, the bottom safe inset and animated drawable
 * repetition. These calls need API level 28.
 */
package calbetec;

import android.graphics.Typeface;
import android.graphics.drawable.AnimatedImageDrawable;
import android.media.AudioManager;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class CompatUtils {
    public static int getMusicMinVolume(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static Typeface createDefaultTypeface(int weight) {
        // Passing false for italic makes this the upright case of createTypeface.
        return Typeface.create(Typeface.DEFAULT, weight, false);
    }

    public static Typeface createTypeface(int weight, boolean italic) {
        return Typeface.create(Typeface.DEFAULT, weight, italic);
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }

    public static void readSafeInsetBottom(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    public static void disableRepeat(AnimatedImageDrawable animatedImageDrawable) {
        // A repeat count of 0 plays the animation once, with no repeats.
        animatedImageDrawable.setRepeatCount(0);
    }
}
