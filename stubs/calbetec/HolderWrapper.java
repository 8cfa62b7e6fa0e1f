// Stand-in for an R8-merged class held nowhere in the tree, with the parts that the tree uses: a mutable pair
// (VideoCacheManager: an ad view and its layout), and Glide's AnimatedImageDecoder (first: the image header parsers,
// second: the array pool) with its decoding of an animated image source through the served DefaultOnHeaderDecodedListener.
package calbetec;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import java.io.IOException;

public final class HolderWrapper {
    public Object first;
    public Object second;

    public static ReleasableHolder decodeAnimated(ImageDecoder.Source source, int width, int height, Options options)
            throws IOException {
        Drawable decoded = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        if (!(decoded instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + decoded);
        }
        return new DrawableResource(decoded, 0);
    }
}
