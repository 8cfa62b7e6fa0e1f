/*
 * Contract that takes either an Android MediaExtractor or a MediaMetadataRetriever along with an
 * extra object. Only the extractor call may throw IOException.
 */
package calbetec;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaMetadataReader {
    void readExtractor(MediaExtractor iMediaExtractor, Object obj) throws IOException;

    void readRetriever(MediaMetadataRetriever iMediaMetadataRetriever, Object obj);
}
