/*
 * Wraps one resource value whose kind is fixed by type: 0 is an AnimatedImageDrawable, 1 a byte
 * array, 2 a File, and any other value a Bitmap. getElementType, get, getSize and release all
 * switch on that same type, so the value must match it or the casts fail. Only type 0 does any
 * work on release.
 */
package calbetec;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class DrawableResource implements ReleasableHolder {
    public final int type;
    public final Object value;

    private void releaseBytes() {
    }

    private void releaseFile() {
    }

    private void releaseBitmap() {
    }

    public DrawableResource(byte[] bytes) {
        this.type = 1;
        Preconditions.checkNotNull(bytes, "Argument must not be null");
        this.value = bytes;
    }

    /**
     * Unlike the byte and File constructors, this one checks nothing, so the caller must pair
     * value and type correctly.
     */
    public DrawableResource(Object value, int type) {
        this.type = type;
        this.value = value;
    }


    public DrawableResource(File file) {
        this.type = 2;
        Preconditions.checkNotNull(file, "Argument must not be null");
        this.value = file;
    }

    @Override
    public final Class getElementType() {
        switch (this.type) {
            case 0:
                return Drawable.class;
            case 1:
                return byte[].class;
            case 2:
                // Returns the runtime class of the stored file rather than File.class.
                return ((File) this.value).getClass();
            default:
                return Bitmap.class;
        }
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return (AnimatedImageDrawable) this.value;
            case 1:
                return (byte[]) this.value;
            case 2:
                return (File) this.value;
            default:
                return (Bitmap) this.value;
        }
    }

    @Override
    public final int getSize() {
        switch (this.type) {
            case 0:
                // Estimates two ARGB_8888 frames at intrinsic size with 4 bytes per pixel; a 100
                // by 50 drawable gives 4 * 2 * 100 * 50 = 40000 bytes.
                return Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * 2 * ((AnimatedImageDrawable) this.value).getIntrinsicWidth() * ((AnimatedImageDrawable) this.value).getIntrinsicHeight();
            case 1:
                return ((byte[]) this.value).length;
            case 2:
                // A file counts as size 1 whatever its length.
                return 1;
            default:
                return Util.getBitmapByteSize((Bitmap) this.value);
        }
    }
    @Override
    public final void release() {
        switch (this.type) {
            // Stops playback and drops animation callbacks; the stored drawable reference stays in
            // place.
            case 0:
                ((AnimatedImageDrawable) this.value).stop();
                ((AnimatedImageDrawable) this.value).clearAnimationCallbacks();
                return;
            default:

                return;
        }
    }
}
