/*
 * Kotlin function reference that returns the iterator of a Sequence passed to it.
 */
package calbetec;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.sequences.Sequence;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class IteratorFunction extends FunctionReferenceImpl implements Function1 {
   /**
    * Single shared instance; arity 1, owner Sequence and the iterator name and signature describe
    * the referenced member for reflection.
    */
   public static final IteratorFunction ITERATOR = new IteratorFunction(1, Sequence.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

   @Override
   public final Object invoke(Object value) {
      Sequence sequence = (Sequence) value;
      Intrinsics.checkNotNullParameter(sequence, "p0");
      return sequence.iterator();
   }

   public IteratorFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
