/*
 * Resolves a media store Uri into a concrete DataFetcher and hands the load to it. loadData calls
 * buildFetcher, which takes one of three paths. On legacy external storage it reads a file path
 * from the _data column and gives a File to fileLoader. Otherwise it gives the Uri to uriLoader,
 * either unchanged for picker Uris or marked to require the original. The chosen fetcher is stored
 * in the volatile delegate so that cancel and cleanup reach the current one, and isCancelled
 * covers a cancel that arrives before the delegate exists.
 */
package calbetec;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;

public final class FileFetcherLoader implements DataFetcher {
    /**
     * Limits the query to the _data column, which buildFetcher reads as a file path.
     */
    public static final String[] PROJECTION = {"_data"};
    public final Context context;
    public final ResourceFetcher fileLoader;
    public final int height;
    public volatile boolean isCancelled;
    public final Class dataClass;
    public volatile DataFetcher delegate;
    public final ResourceFetcher uriLoader;
    public final Uri uri;
    public final int width;
    public final Options options;

    public FileFetcherLoader(Context context, ResourceFetcher fileLoader, ResourceFetcher uriLoader, Uri uri, int i, int i2, Options options, Class cls) {
        // Keeps the application context rather than the given one, so a short-lived context is not
        // retained by this loader.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.uri = uri;
        this.width = i;
        this.height = i2;
        this.options = options;
        this.dataClass = cls;
    }

    @Override
    public final Class getDataClass() {
        return this.dataClass;
    }

    public final DataFetcher buildFetcher() throws FileNotFoundException {
        LoadData loadEntry;
        // Legacy storage path: the Uri is resolved to a file path through the content resolver,
        // and the File is loaded through fileLoader.
        if (Environment.isExternalStorageLegacy()) {
            Cursor cursor = null;
            File file;
            try {
                cursor = this.context.getContentResolver().query(this.uri, PROJECTION, null, null, null);
                // A null cursor and a cursor with no rows both mean no entry for this Uri. Either
                // is thrown as FileNotFoundException, which loadData passes to onLoadFailed.
                if (cursor == null || !cursor.moveToFirst()) {
                    throw new FileNotFoundException("Failed to media store entry for: " + this.uri);
                }
                String string = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                if (TextUtils.isEmpty(string)) {
                    throw new FileNotFoundException("File path was empty in media store for: " + this.uri);
                }
                file = new File(string);
            } catch (Throwable th) {
                if (cursor != null) {
                    cursor.close();
                }
                throw th;
            }
            cursor.close();
            loadEntry = this.fileLoader.buildLoadData(file, this.width, this.height, this.options);
        } else if (MediaStoreUtil.isMediaStoreUri(this.uri) && this.uri.getPathSegments().contains("picker")) {
            // Picker Uris are passed to uriLoader as they are, without setRequireOriginal.
            loadEntry = this.uriLoader.buildLoadData(this.uri, this.width, this.height, this.options);
        } else {
            Uri uri = this.uri;
            // A result of 0 is PERMISSION_GRANTED. Only then is the Uri marked to require the
            // original file, so location metadata is not redacted.
            if (this.context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION") == 0) {
                uri = MediaStore.setRequireOriginal(uri);
            }
            loadEntry = this.uriLoader.buildLoadData(uri, this.width, this.height, this.options);
        }
        // A loader may return no LoadData. The null is passed up, and loadData reports it as an
        // IllegalArgumentException failure.
        if (loadEntry != null) {
            return loadEntry.fetcher;
        }
        return null;
    }

    @Override
    public final void cleanup() {
        DataFetcher dataFetcher = this.delegate;
        if (dataFetcher != null) {
            dataFetcher.cleanup();
        }
    }

    @Override
    public final DataSource2 getDataSource() {
        return DataSource2.LOCAL;
    }

    @Override
    public final void loadData(Priority2 priority, DataCallback callback) {
        try {
            DataFetcher build = buildFetcher();
            if (build == null) {
                callback.onLoadFailed(new IllegalArgumentException("Failed to build fetcher for: " + this.uri));
                return;
            }
            // The delegate is published before the cancel check. A cancel running at the same time
            // either finds the delegate or leaves isCancelled set for this check to see.
            this.delegate = build;
            if (this.isCancelled) {
                cancel();
            } else {
                build.loadData(priority, callback);
            }
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public final void cancel() {
        // The flag is set first, so a loadData that has not yet built its delegate will cancel it
        // instead of starting it.
        this.isCancelled = true;
        DataFetcher dataFetcher = this.delegate;
        if (dataFetcher != null) {
            dataFetcher.cancel();
        }
    }
}
