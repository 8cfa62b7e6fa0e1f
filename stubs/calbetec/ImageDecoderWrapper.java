// Stand-in for Glide's BitmapImageDecoderResourceDecoder over the copies' Resource (ReleasableHolder): decodes an
// ImageDecoder source to a bitmap at the requested size through the served DefaultOnHeaderDecodedListener.
package calbetec;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import java.io.IOException;

public final class ImageDecoderWrapper {
    public ReleasableHolder decode(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, new DefaultOnHeaderDecodedListener(width, height, options));
        return new DrawableResource(bitmap, 3);
    }
}
