// Stand-in for Glide's Transformation as the copies call it: over their Resource copy (ReleasableHolder), with the Key's disk-cache digest.
package calbetec;

import android.content.Context;
import java.security.MessageDigest;

public interface ImageTransformation {
    ReleasableHolder transform(Context context, ReleasableHolder resource, int width, int height);

    void updateDiskCacheKey(MessageDigest messageDigest);
}
