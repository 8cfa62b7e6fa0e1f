/*
 * An ImageTransformation that changes nothing. transform returns the given holder as is for any
 * size, and nothing is added to the disk cache key.
 */
package calbetec;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation implements ImageTransformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final ReleasableHolder transform(Context context, ReleasableHolder releasableHolder, int i, int i2) {
        return releasableHolder;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
