/*
 * Wraps one ResultCallback9 and prints it as WaiterEB(...) using the wrapped object's own string,
 * for example WaiterEB(null) when waiter is null.
 */
package calbetec;

public final class WaiterWrapper {

   public final ResultCallback9 waiter;


   public WaiterWrapper(ResultCallback9 waiter) {
      this.waiter = waiter;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("WaiterEB");
      builder.append('(');
      builder.append(this.waiter);
      builder.append(')');
      return builder.toString();
   }
}
