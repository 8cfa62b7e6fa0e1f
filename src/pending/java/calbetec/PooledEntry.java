package calbetec;

public final class PooledEntry {
   public static final Pool POOL = new Pool(20);
   public int count;
   public ItemInfo first;
   public ItemInfo second;

   /**
    * Reuses a pooled instance when one is available. Fields are not reset here.
    */
   public static PooledEntry obtain() {
      PooledEntry pooled = (PooledEntry)POOL.acquire();
      PooledEntry entry = pooled;
      if (pooled == null) {
         entry = new PooledEntry();
      }

      return entry;
   }
}
