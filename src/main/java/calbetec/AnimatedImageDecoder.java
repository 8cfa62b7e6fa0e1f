/*
 * Checks whether a ByteBuffer or InputStream holds an animated WebP image, or an animated AVIF on
 * API 31 and above, and decodes accepted input with the platform ImageDecoder. The type field sets
 * the input kind for both handles and decode: 0 means ByteBuffer, and any other value means
 * InputStream. The holder supplies the header parser list in first and, for streams, an ArrayPool
 * in second.
 */
package calbetec;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class AnimatedImageDecoder implements Decoder {
    /**
     * Must match the object passed to handles and decode, or the cast in the chosen branch fails.
     */
    public final int type;
    public final HolderWrapper holder;
    
    public AnimatedImageDecoder(HolderWrapper holder, int type) {
        this.type = type;

        this.holder = holder;
    }

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        switch (this.type) {
            case 0:
                ByteBuffer buffer = (ByteBuffer) obj;
                HolderWrapper bufferHolder = this.holder;
                ImageHeaderParser.ImageType bufferType = ImageHeaderParserUtils.getType((ArrayList) bufferHolder.first, buffer);
                if (bufferType == ImageHeaderParser.ImageType.ANIMATED_WEBP) {
                    return true;
                }
                // Animated AVIF is accepted only from API 31; on older devices such input is
                // rejected here.
                return Build.VERSION.SDK_INT >= 31 && bufferType == ImageHeaderParser.ImageType.ANIMATED_AVIF;
            default:
                InputStream inputStream = (InputStream) obj;
                HolderWrapper streamHolder = this.holder;
                ImageHeaderParser.ImageType streamType = ImageHeaderParserUtils.getType((ArrayList) streamHolder.first, inputStream, (ArrayPool) streamHolder.second);
                return streamType == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && streamType == ImageHeaderParser.ImageType.ANIMATED_AVIF);
        }
    }

    @Override
    public final ReleasableHolder decode(Object obj, int width, int height, Options options) throws IOException {
        int decoderType = this.type;
        switch (decoderType) {
            case 0:
                return HolderWrapper.decodeAnimated(ImageDecoder.createSource((ByteBuffer) obj), width, height, options);
            default:
                // The whole stream is read into a ByteBuffer first, so streams are also decoded
                // from a ByteBuffer source.
                return HolderWrapper.decodeAnimated(ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) obj)), width, height, options);
        }
    }
}
