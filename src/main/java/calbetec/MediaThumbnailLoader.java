/*
 * Serves video thumbnails through a ContentResolver: query finds the stored thumbnail file path
 * for the video a Uri names, while build and create wrap the resolver, or this loader, in fetcher
 * objects.
 */
package calbetec;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class MediaThumbnailLoader implements ContentQueryProvider, FlowFactory, DecoderProvider {
    public static final String[] projection;

    static {
        String[] strArr = new String[]{"_data"};
        projection=strArr;
    }

    public final ContentResolver resolver;

    public MediaThumbnailLoader(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public Cursor query(Uri uri) {

        // The last Uri segment is the video id, e.g. 42 for a Uri ending in /42, bound to the ?
        // placeholder.
        String[] selectionArgs = new String[]{uri.getLastPathSegment()};
        return resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, projection, "kind = 1 AND video_id = ?", selectionArgs, null);
    }

    @Override
    public DataFetcher build(Uri uri) {
        return new ContentDataSource(resolver, uri,1);
    }

    @Override
    public ResourceFetcher create(FetchParams it) {
        return new UriLoader(this);
    }
}
