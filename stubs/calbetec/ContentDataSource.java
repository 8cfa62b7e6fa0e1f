// Stand-in for Glide's StreamLocalUriFetcher over the copies' DataFetcher (kind 0 for image, 1 for video thumbnails): opens the local uri through the content resolver.
package calbetec;

import android.content.ContentResolver;
import android.net.Uri;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class ContentDataSource implements DataFetcher {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;
    public InputStream data;

    public ContentDataSource(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public void loadData(Priority2 priority, DataCallback callback) {
        try {
            // Every uri is opened with openInputStream here, whereas Glide's StreamLocalUriFetcher
            // opens contact uris through the contact photo stream instead.
            data = resolver.openInputStream(uri);
            if (data == null) {
                throw new FileNotFoundException("no stream for " + uri);
            }
            callback.onDataReady(data);
        } catch (IOException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        if (data != null) {
            try {
                data.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public DataSource2 getDataSource() {
        return DataSource2.LOCAL;
    }
}
