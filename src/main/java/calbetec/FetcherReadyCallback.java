/*
 * Notified when a DataFetcher ends: success passes the data, its source and two keys, and failure
 * passes the exception instead of data.
 */
package calbetec;

import com.bumptech.glide.load.Key;

public interface FetcherReadyCallback {
    void onDataFetcherReady(Key cacheKey, Object obj, DataFetcher dataFetcher, DataSource2 dataSource2, Key cacheKey2);

    void onDataFetcherFailed(Key cacheKey, Exception exc, DataFetcher dataFetcher, DataSource2 dataSource2);
}
