package calbetec;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Finds a disk-cached file for the current load and starts fetching it. isRunning crosses each
 * registered source key with a cached list of classes, builds a LoadPath cache key for each pair,
 * and asks the disk cache for a file. On a hit it tries the file's model loaders until one gives
 * load data with a load path, then starts that fetcher with this object as callback. The indexes
 * and sourceCacheFiles persist, so a later call resumes after the last pair or loader tried.
 * onDataReady and onLoadFailed pass the outcome to callback as RESOURCE_DISK_CACHE.
 */
public final class DataCacheGenerator implements Cancelable, DataCallback {
    public final LoadContext helper;
    public final DataFetcherCallback callback;
    public int sourceIndex;
    public int cacheFileIndex;
    public CacheKey currentSourceKey;
    public List sourceCacheFiles;
    public volatile LoadData currentLoadData;
    public File cacheFile;
    public LoadPath originalKey;

    /**
     * Starts at -1 so the first increment in isRunning selects index 0.
     */
    public int resourceClassIndex = -1;

    public DataCacheGenerator(LoadContext helper, DataFetcherCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final boolean isRunning() {
        boolean started = false;
        ArrayList sourceIds = this.helper.getRegisteredResourceClasses();
        // With no source keys there is nothing to look up, so no load starts.
        if (sourceIds.isEmpty()) {
            return false;
        }
        LoadContext loadContext = this.helper;
        Registry registry = loadContext.glide.getRegistry();
        Class<?> dataClass = loadContext.model.getClass();
        Class<?> resourceClass = loadContext.resourceClass;
        Class<?> model = loadContext.dataClass;
        ModelCache modelCache = registry.cache;
        // Takes the shared reusable key out of keyHolder. Because getAndSet leaves null, a
        // concurrent caller builds its own key instead of changing this one.
        ModelKey modelKey = (ModelKey) ((AtomicReference) modelCache.keyHolder).getAndSet(null);
        List arrayList = null;
        ModelKey modelKey2 = modelKey;
        if (modelKey2 == null) {
            modelKey2 = new ModelKey(dataClass, resourceClass, model);
        } else {
            modelKey2.model = dataClass;
            modelKey2.dataClass = resourceClass;
            modelKey2.resourceClass = model;
        }
        synchronized (modelCache.lruCache) {
            arrayList = (List) ((LruCache) modelCache.lruCache).get(modelKey2);
        }
        ((AtomicReference) modelCache.keyHolder).set(modelKey2);
        // On a cache miss, each class from getDataClasses is expanded through
        // modelLoaders.findEntries. Entries with decoders for loadContext.dataClass are kept once
        // each. The list is stored unmodifiable under a fresh ModelKey, since the reused key may
        // be changed by the next caller.
        if (arrayList == null) {
            arrayList = new ArrayList();
            ModelCache modelCache2 = registry.loaderCache;
            ArrayList arrayList2;
            synchronized (modelCache2) {
                arrayList2 = ((FetchParams) modelCache2.keyHolder).getDataClasses(dataClass);
            }
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                Class next = (Class) it.next();
                Iterator modelLoaders = registry.modelLoaders.findEntries(next, resourceClass).iterator();
                while (modelLoaders.hasNext()) {
                    Class next2 = (Class) modelLoaders.next();
                    if (!registry.decoders.getDecoders(next2, model).isEmpty() && !arrayList.contains(next2)) {
                        arrayList.add(next2);
                    }
                }
            }
            ModelCache modelCache3 = registry.cache;
            Object unmodifiableList = Collections.unmodifiableList(arrayList);
            synchronized (modelCache3.lruCache) {
                ((LruCache) modelCache3.lruCache).put(new ModelKey(dataClass, resourceClass, model), unmodifiableList);
            }
        }
        if (!arrayList.isEmpty()) {
            // Advances through (source, class) pairs until a cache hit leaves loaders to try. With
            // 2 sources and 3 classes, the order is (0,0),(0,1),(0,2),(1,0),(1,1),(1,2), and the
            // method returns false after the last pair.
            while (true) {
                List list = this.sourceCacheFiles;
                if (list != null && this.cacheFileIndex < list.size()) {
                    break;
                }
                if (++this.resourceClassIndex >= arrayList.size()) {
                    int i = this.sourceIndex + 1;
                    this.sourceIndex = i;
                    if (i >= sourceIds.size()) {
                        return false;
                    }
                    this.resourceClassIndex = 0;
                }
                CacheKey cacheKey = (CacheKey) sourceIds.get(this.sourceIndex);
                Class<?> transformationClass = (Class) arrayList.get(this.resourceClassIndex);
                ImageTransformation transformation = this.helper.getTransformation(transformationClass);
                LoadContext loadContext2 = this.helper;
                this.originalKey = new LoadPath(loadContext2.glide.arrayPool, cacheKey, loadContext2.priority, loadContext2.width, loadContext2.height, transformation, transformationClass, loadContext2.options);
                File cacheFile = loadContext2.diskCache.getCache().getFile(originalKey);
                this.cacheFile = cacheFile;
                // On a miss, sourceCacheFiles keeps its exhausted list, so the loop moves on to
                // the next pair.
                if (cacheFile != null) {
                    this.currentSourceKey = cacheKey;
                    this.sourceCacheFiles = this.helper.glide.getRegistry().getModelLoaders(cacheFile);
                    this.cacheFileIndex = 0;
                }
            }
            this.currentLoadData = null;
            // cacheFileIndex advances before each try, so a later call continues with the next
            // loader. A loader with no load data, or no load path for its fetcher's data class, is
            // skipped.
            while (!started && this.cacheFileIndex < this.sourceCacheFiles.size()) {
                ResourceFetcher resourceFetcher = (ResourceFetcher) this.sourceCacheFiles.get(this.cacheFileIndex++);
                File file = this.cacheFile;
                LoadContext loadContext3 = this.helper;
                int i3 = loadContext3.width;
                int i4 = loadContext3.height;
                Options options = loadContext3.options;
                this.currentLoadData = resourceFetcher.buildLoadData(file, i3, i4, options);
                if (this.currentLoadData != null) {
                    LoadContext loadContext4 = this.helper;
                    if (loadContext4.getLoadPath(this.currentLoadData.fetcher.getDataClass()) != null) {
                        started = true;
                        this.currentLoadData.fetcher.loadData(this.helper.signature, this);
                    }
                }
            }
            return started;
        }
        // An empty class list throws unless the requested data class is File, in which case the
        // method only reports no match.
        if (!File.class.equals(this.helper.dataClass)) {
            throw new IllegalStateException("Failed to find any load path from " + String.valueOf(this.helper.model.getClass()) + " to " + this.helper.dataClass);
        }
        return false;
    }

    @Override
    public final void cancel() {
        // Read once into a local because the volatile field is reassigned by isRunning.
        LoadData loadData = this.currentLoadData;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }

    @Override
    public final void onDataReady(Object obj) {
        // Reports the source key of the last cache hit and the last built LoadPath key.
        this.callback.onDataFetcherReady(this.currentSourceKey, obj, this.currentLoadData.fetcher, DataSource2.RESOURCE_DISK_CACHE, this.originalKey);
    }

    @Override
    public final void onLoadFailed(Exception exc) {
        this.callback.onDataFetcherFailed(this.originalKey, exc, this.currentLoadData.fetcher, DataSource2.RESOURCE_DISK_CACHE);
    }
}
