package calbetec;

/**
 * Ready reports two cache keys along with the data; failure reports one cache key and the
 * exception.
 */
public interface FetcherReadyCallback {
    void onDataFetcherReady(CacheKey cacheKey, Object obj, DataFetcher dataFetcher, DataSource2 dataSource2, CacheKey cacheKey2);

    void onDataFetcherFailed(CacheKey cacheKey, Exception exc, DataFetcher dataFetcher, DataSource2 dataSource2);
}
