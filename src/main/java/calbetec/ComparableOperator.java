/*
 * BiFunction that casts both arguments to Comparable and passes them to one of six static methods
 * on e. The kind fixed at construction picks the method, so one instance always applies the same
 * comparison.
 */
package calbetec;

import java.util.function.BiFunction;

public final class ComparableOperator implements BiFunction {

   // Selects which comparison is applied
   public final int kind;


   public ComparableOperator(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object left, Object right) {
      // Kinds 0 to 4 each map to their own method, and every other value uses OooO0o0. A
      // non-Comparable argument throws ClassCastException before the call, while null passes the
      // cast unchanged.
      switch (this.kind) {
         case 0:
            return com.mbridge.msdk.config.component.common.express.operator.e.OooO00o((Comparable)left, (Comparable)right);
         case 1:
            return com.mbridge.msdk.config.component.common.express.operator.e.OooO0o((Comparable)left, (Comparable)right);
         case 2:
            return com.mbridge.msdk.config.component.common.express.operator.e.OooO0Oo((Comparable)left, (Comparable)right);
         case 3:
            return com.mbridge.msdk.config.component.common.express.operator.e.OooO0O0((Comparable)left, (Comparable)right);
         case 4:
            return com.mbridge.msdk.config.component.common.express.operator.e.OooO0OO((Comparable)left, (Comparable)right);
         default:
            return com.mbridge.msdk.config.component.common.express.operator.e.OooO0o0((Comparable)left, (Comparable)right);
      }
   }
}
