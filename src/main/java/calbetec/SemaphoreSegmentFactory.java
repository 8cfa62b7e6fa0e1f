/*
 * Function reference of arity two that builds SemaphoreSegment objects from a segment id and the
 * previous segment. Callers share the single CREATE_SEGMENT instance instead of building new
 * references.
 */
package calbetec;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

public final class SemaphoreSegmentFactory extends FunctionReferenceImpl implements Function2 {

   /**
    * Arity 2, the owner class, the target name and its JVM signature describe the referenced
    * createSegment function to the reference machinery.
    */
   public static final SemaphoreSegmentFactory CREATE_SEGMENT = new SemaphoreSegmentFactory(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

   @Override
   public final Object invoke(Object obj, Object obj2) {
      long longValue = ((Number) obj).longValue();
      SemaphoreSegment semaphoreSegment = (SemaphoreSegment) obj2;
      int maxSpinCycles = SemaphoreConstants.maxSpinCycles;
      // The first argument must be a Number and is narrowed to a long id; the second is the
      // preceding segment, and the new segment gets a zero third argument.
      return new SemaphoreSegment(longValue, semaphoreSegment, 0);
   }

   public SemaphoreSegmentFactory(int i, Class cls, String str, String str2, int i2) {
      super(i, cls, str, str2, i2);
   }
}
