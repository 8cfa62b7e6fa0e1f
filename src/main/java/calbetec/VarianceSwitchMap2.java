/*
 * Builds a table indexed by Variance ordinal, with INVARIANT, IN_VARIANCE and OUT_VARIANCE mapped
 * to 1, 2 and 3 and every other slot left at 0.
 */
package calbetec;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class VarianceSwitchMap2 {
   public static final int[] $SwitchMap$calbetec$Variance;

   static {
      int[] mapping = new int[Variance.values().length];
      // A NoSuchFieldError for one constant is swallowed, so the remaining entries are still
      // assigned and the table is always published.
      try {
         mapping[Variance.INVARIANT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[Variance.IN_VARIANCE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[Variance.OUT_VARIANCE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$calbetec$Variance = mapping;
   }
}
