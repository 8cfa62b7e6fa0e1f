// Stand-in for Glide's ResourceDecoder as the decoder copies implement it, over the copies' Resource (ReleasableHolder):
// whether a source can be decoded, and its decoding at a size.
package calbetec;

import com.bumptech.glide.load.Options;
import java.io.IOException;

public interface Decoder {
    boolean handles(Object source, Options options) throws IOException;

    ReleasableHolder decode(Object source, int width, int height, Options options) throws IOException;
}
