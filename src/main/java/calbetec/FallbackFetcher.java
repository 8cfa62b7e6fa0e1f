/*
 * Runs the fetchers in list order with itself as their callback, so each null result or failure
 * moves currentIndex forward and restarts loadData with the saved priority and caller callback. A
 * non-null result goes straight to the caller's callback. Failures collect in a list taken from
 * listPool and are reported together as one GlideException once the last fetcher fails; cleanup
 * returns that list to the pool and cleans up every fetcher.
 */
package calbetec;

import androidx.core.util.Pools;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A {@link DataFetcher} that attempts a sequence of {@link DataFetcher}s one by one until one of
 * them succeeds.
 */
public final class FallbackFetcher implements DataFetcher, DataCallback {

  public final ArrayList fetchers;
  public final Pools.Pool listPool;

  public int currentIndex;
  public Priority2 request;
  public DataCallback callback;
  public List errors;

  public boolean cancelled;

  public FallbackFetcher(ArrayList fetchers, Pools.Pool listPool) {
    this.listPool = listPool;
    if (fetchers.isEmpty()) {
      throw new IllegalArgumentException("Must not be empty.");
    }
    this.fetchers = fetchers;
    currentIndex = 0;
  }

  @Override
  public final void loadData(Priority2 priority, DataCallback callback) {
    this.request = priority;
    this.callback = callback;
    this.errors = (List) listPool.acquire();
    ((DataFetcher) fetchers.get(currentIndex)).loadData(priority, this);

    // If cancel was called before or while the current fetcher started, cancel is sent again to
    // every fetcher, so a fetcher started after the flag was set is still told to stop.
    if (cancelled) {
      cancel();
    }
  }

  @Override
  public final void cleanup() {
    if (errors != null) {
      listPool.release(errors);
    }
    errors = null;
    for (Iterator it = fetchers.iterator(); it.hasNext(); ) {
      DataFetcher fetcher= (DataFetcher)it.next();
      fetcher.cleanup();
    }
  }

  @Override
  public final void cancel() {
    cancelled = true;
    for (Iterator it = fetchers.iterator(); it.hasNext(); ) {
      DataFetcher fetcher= (DataFetcher)it.next();
      fetcher.cancel();
    }
  }

  @Override
  public final Class getDataClass() {
    // The data class and data source always come from the first fetcher, whichever fetcher is
    // currently running.
    return ((DataFetcher) fetchers.get(0)).getDataClass();
  }

  @Override
  public final DataSource2 getDataSource() {
    return ((DataFetcher) fetchers.get(0)).getDataSource();
  }

  @Override
  public final void onDataReady(Object data) {
    if (data != null) {
      callback.onDataReady(data);
    } else {
      tryNextFetcher();
    }

  }

  @Override
  public final void onLoadFailed(Exception e) {
    List list = errors;
    Preconditions.checkNotNull(list, "Argument must not be null");
    list.add(e);
    tryNextFetcher();
  }

  public final void tryNextFetcher() {
    // Once cancelled, neither the next fetcher nor the caller's callback is invoked.
    if (cancelled) {
      return;
    }

    // Example with three fetchers: a failure at index 0 or 1 advances to 1 or 2; a failure at
    // index 2 fails the check 2 < 2 and reports every collected error in a new list.
    if (currentIndex < fetchers.size() - 1) {
      currentIndex++;
      loadData(request, callback);
    } else {
      Preconditions.checkNotNull(errors);
      callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList(errors)));
    }
  }
}
