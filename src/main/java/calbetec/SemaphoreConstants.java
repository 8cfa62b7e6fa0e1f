/*
 * Holds the tuning values and marker objects for a coroutine semaphore. The two sizes come from
 * system properties with defaults, and four distinct NullSurrogate markers stand for the states a
 * cell can be in.
 */
package calbetec;

import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class SemaphoreConstants {
   /**
    * Reads the property `kotlinx.coroutines.semaphore.maxSpinCycles`; without it the value is 100,
    * and the allowed range is 1 to Integer.MAX_VALUE.
    */
   public static final int maxSpinCycles = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);
   public static final NullSurrogate permit;
   public static final NullSurrogate taken;
   public static final NullSurrogate broken;
   public static final NullSurrogate cancelled;
   public static final int segmentSize;

   static {
      // Each marker is its own instance, so the four stay distinct objects even though all of them
      // are built with the same argument, 1.
      permit = new NullSurrogate("PERMIT", 1);
      taken = new NullSurrogate("TAKEN", 1);
      broken = new NullSurrogate("BROKEN", 1);
      cancelled = new NullSurrogate("CANCELLED", 1);
      // Defaults to 16 when `kotlinx.coroutines.semaphore.segmentSize` is unset, with the same
      // lower bound of 1.
      segmentSize = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
   }
}
