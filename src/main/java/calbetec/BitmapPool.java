package calbetec;

import android.graphics.Bitmap;

/**
 * An interface for a Bitmap pool that facilitates the reuse of {@link android.graphics.Bitmap}
 * objects.
 */
public interface BitmapPool {
    /**
     * get the width*height bitmap.
     */
    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    /**
     * Put the bitmap in.
     */
    void put(Bitmap bitmap);

    /**
     * Get the dirty bitmap.
     */
    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void clearMemory();

    /**
     * The level is passed through unchanged; implementations decide how much to release.
     */
    void trimMemory(int level);
}
