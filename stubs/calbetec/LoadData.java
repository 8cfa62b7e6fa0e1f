// Stand-in for Glide's ModelLoader.LoadData over the copies' DataFetcher: the key of the source and the fetcher that loads it.
package calbetec;

import com.bumptech.glide.load.Key;

public final class LoadData {
    public final Key sourceKey;
    public final DataFetcher fetcher;

    /**
     * Nulls are kept here; Glide's constructor rejects a null key or fetcher.
     */
    public LoadData(Key sourceKey, DataFetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
