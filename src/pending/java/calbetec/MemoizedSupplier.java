/*
 * Lazily creates one object and caches it in a volatile field using double-checked locking.
 * getDiskCache builds a disk cache under the app cache directory, or BinaryCodec when no directory
 * is usable, while get takes the value from a wrapped Supplier2. Both methods fill the same field,
 * so the first one called decides the stored object.
 */
package calbetec;

import java.io.File;

public final class MemoizedSupplier implements Supplier2 {
    public final Object contextProvider;
    /**
     * Volatile so that threads reading outside the lock see a value published inside it.
     */
    public volatile Object diskCache;

    public MemoizedSupplier(Object contextProvider) {
        this.contextProvider = contextProvider;
    }

    public DiskCache getDiskCache() {
        // The outer check skips locking once the field is set. The inner check, under the lock,
        // stops two threads from both building a value.
        if (this.diskCache == null) {
            synchronized (this) {
                if (this.diskCache == null) {
                    // This path needs contextProvider to be a ContextProvider whose holder is a
                    // ContextHolder.
                    File eventTime = ((ContextHolder) ((ContextProvider) this.contextProvider).holder).context.getCacheDir();
                    FileCache eventTime2 = null;
                    if (eventTime == null) {
                        eventTime = null;
                    } else {
                        eventTime = new File(eventTime, "image_manager_disk_cache");
                    }
                    // The subdirectory is used only if it already exists or can be created;
                    // otherwise eventTime2 stays null.
                    if (eventTime != null && (eventTime.isDirectory() || eventTime.mkdirs())) {
                        eventTime2 = new FileCache(eventTime);
                    }
                    this.diskCache = eventTime2;
                }
                // This runs after a failed first attempt too, so the field is never null when the
                // method returns.
                if (this.diskCache == null) {
                    this.diskCache = new BinaryCodec(24);
                }
            }
        }
        return (DiskCache) this.diskCache;
    }

    @Override
    public Object get() {
        if (this.diskCache == null) {
            synchronized (this) {
                if (this.diskCache == null) {
                    // Here contextProvider must be a Supplier2. A null result is rejected before
                    // anything is cached.
                    Object value = ((Supplier2) this.contextProvider).get();
                    Preconditions.checkNotNull(value, "Argument must not be null");
                    this.diskCache = value;
                }
            }
        }
        return this.diskCache;
    }
}
