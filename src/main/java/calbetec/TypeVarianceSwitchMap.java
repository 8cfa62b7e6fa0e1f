/*
 * Builds a lookup table indexed by KVariance ordinal that holds 1, 2 and 3 for INVARIANT, IN and
 * OUT; any other slot stays 0.
 */
package calbetec;

import kotlin.reflect.KVariance;

public abstract class TypeVarianceSwitchMap {
   public static final int[] $SwitchMap$calbetec$ProjectionVariance;

   static {
      int[] mapping = new int[KVariance.values().length];
      // Each assignment catches NoSuchFieldError, so a constant missing at run time leaves its
      // slot at 0 while the rest of the table is still filled.
      try {
         mapping[KVariance.INVARIANT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[KVariance.IN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[KVariance.OUT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$calbetec$ProjectionVariance = mapping;
   }
}
