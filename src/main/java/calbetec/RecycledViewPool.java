/*
 * Keeps recycled view holders in one scrap pool per view type, stored in a SparseArray keyed by
 * that type. getPool creates a pool lazily the first time a type is requested. clearAll notifies
 * each pooled holder's view that it is released and then empties every heap. The pool objects
 * themselves stay in place.
 */
package calbetec;

import androidx.customview.poolingcontainer.PoolingContainer;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class RecycledViewPool {
    public final Set attachedHolders;
    public final SparseArray pools;
    public int maxRecycled;

    public RecycledViewPool() {
        pools = new SparseArray();
        maxRecycled = 0;
        // Backed by an IdentityHashMap, so holders are compared by reference rather than by
        // equals.
        attachedHolders = Collections.newSetFromMap(new IdentityHashMap());
    }

    /**
     * Never returns null: the first call for a type inserts a fresh pool, and later calls return
     * that same instance.
     */
    public final ScrapData getPool(int viewType) {
        SparseArray sparseArray = this.pools;
        ScrapData pool = (ScrapData) sparseArray.get(viewType);
        if (pool != null) {
            return pool;
        }
        ScrapData scrapData = new ScrapData();
        sparseArray.put(viewType, scrapData);
        return scrapData;
    }

    public final void clearAll() {
        int i = 0;
        while (true) {
            SparseArray sparseArray = this.pools;
            if (i >= sparseArray.size()) {
                return;
            }
            ScrapData pool = (ScrapData) sparseArray.valueAt(i);
            for (androidx.recyclerview.widget.RecyclerView.ViewHolder holder : (ArrayList<androidx.recyclerview.widget.RecyclerView.ViewHolder>) pool.scrapHeap) {
                // The release callback runs before the heap is cleared, so each view is notified
                // while it is still pooled.
                PoolingContainer.callPoolingContainerOnRelease(holder.itemView);
            }
            pool.scrapHeap.clear();
            i++;
        }
    }
}
