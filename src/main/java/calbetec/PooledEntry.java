/*
 * Reusable holder of a count and two ItemHolderInfo slots, drawn from a static pool holding at
 * most 20 instances.
 */
package calbetec;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;

public final class PooledEntry {
   public static final Pools.SimplePool POOL = new Pools.SimplePool(20);
   public int count;
   public ItemHolderInfo first;
   public ItemHolderInfo second;

   public static PooledEntry obtain() {
      PooledEntry pooled = (PooledEntry)POOL.acquire();
      PooledEntry entry = pooled;
      // An empty pool returns null, so a new instance is made; pooled instances keep whatever
      // fields they had.
      if (pooled == null) {
         entry = new PooledEntry();
      }

      return entry;
   }
}
