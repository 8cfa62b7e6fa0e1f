/*
 * Decodes image data through an ImageDecoderWrapper after turning the input into an ImageDecoder
 * source. With type 0 the input is a ByteBuffer used directly. With other types the input is an
 * InputStream that is first read into a ByteBuffer.
 */
package calbetec;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.ByteBufferUtil;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImageDecoderLoader implements Decoder {

    // 0 decodes a ByteBuffer, other values decode an InputStream.
    public final int type;
    public final ImageDecoderWrapper decoder;

    public ImageDecoderLoader(int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.decoder = new ImageDecoderWrapper();
                break;
            default:
                this.decoder = new ImageDecoderWrapper();
                break;
        }
    }

    @Override
    public final ReleasableHolder decode(Object obj, int i, int i2, Options options2) throws IOException {
        switch (this.type) {
            case 0:
                ImageDecoder.Source sourceCreateSource = ImageDecoder.createSource((ByteBuffer) obj);
                // Target width, height and options pass to the wrapper unchanged.
                return this.decoder.decode(sourceCreateSource, i, i2, options2);
            default:
                // The whole stream is consumed into a buffer before decoding starts.
                ImageDecoder.Source sourceCreateSource2 = ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) obj));
                return this.decoder.decode(sourceCreateSource2, i, i2, options2);
        }
    }

    @Override
    public final boolean handles(Object obj, Options options2) {
        switch (this.type) {
            case 0:
                // The cast throws ClassCastException for the wrong input type; any input of the
                // right type is accepted.
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                return true;
            default:
                InputStream inputStream = (InputStream) obj;
                return true;
        }
    }
}
