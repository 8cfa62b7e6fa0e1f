/*
 * Acts as query provider, fetcher factory and decoder provider over one shared ContentResolver;
 * build wraps a URI in a ContentDataSource, and create returns a UriLoader that calls back into
 * this object.
 */
package calbetec;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ThumbnailSource
    implements ContentQueryProvider, FlowFactory,
        DecoderProvider {

  public static final String[] THUMB_PROJECTION = new String[] { MediaStore.Video.Media.DATA };
  public final ContentResolver contentResolver;

  public ThumbnailSource(ContentResolver contentResolver) {
    this.contentResolver = contentResolver;
  }

    @Override
    public Cursor query(Uri uri) {
      // The URI's last path segment is taken as the image id, so a URI ending in 42 selects
      // thumbnails whose IMAGE_ID is 42.
      String mediaId = uri.getLastPathSegment();
      // Only mini-kind thumbnails match, and the id is bound through the selection argument rather
      // than joined into the string.
      String thumbSelection = MediaStore.Images.Thumbnails.KIND + " = "
        + MediaStore.Images.Thumbnails.MINI_KIND + " AND " + MediaStore.Images.Thumbnails.IMAGE_ID + " = ?";
      return contentResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, THUMB_PROJECTION,
          thumbSelection, new String[] {mediaId}, null /* orderBy */);
    }

    @Override
    public DataFetcher build(Uri t) {
      return new ContentDataSource(contentResolver, t, 0);
    }

    @Override
    public ResourceFetcher create(FetchParams p) {
      return new UriLoader(this);
    }
}
