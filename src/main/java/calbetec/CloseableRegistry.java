/*
 * Collects AutoCloseable resources under one lock, unkeyed in a set and keyed in a map; once the
 * closed flag is set, a newly added resource is closed at once instead of stored.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.internal.SynchronizedObject;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {

   public final LinkedHashMap keyedCloseables = new LinkedHashMap();
   public final SynchronizedObject lock = new SynchronizedObject();
   public volatile boolean closed;
   public final LinkedHashSet closeables = new LinkedHashSet();

   /**
    * Null is ignored, and a checked failure from close is rethrown unchecked, wrapped in
    * RuntimeException.
    */
   public static void closeWithRethrow(AutoCloseable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
      }

   }

   public final void addCloseable(AutoCloseable closeable) {
      Intrinsics.checkNotNullParameter(closeable, "closeable");
      boolean isClosed = this.closed;
      if (isClosed) {
         closeWithRethrow(closeable);
      } else {
         SynchronizedObject registryLock = this.lock;
         // The set is a LinkedHashSet, so adding the same closeable twice keeps one entry, in
         // first-added order.
         synchronized(registryLock) {
            this.closeables.add(closeable);
         }

      }
   }

}
