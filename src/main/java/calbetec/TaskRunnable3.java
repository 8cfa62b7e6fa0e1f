/*
 * Runnable that, when run, hands its stored argument to its owner's execute method.
 */
package calbetec;

public final class TaskRunnable3 implements Runnable {
   public final int size;
   public final TaskHost owner;
   public final TaskArg arg;

   public TaskRunnable3(TaskHost owner, TaskArg arg, int size) {
      this.size = size;
      this.owner = owner;
      this.arg = arg;
   }

   @Override
   public final void run() {
      // Both branches make the same call, so run behaves alike for every value of size.
      switch (this.size) {
      case 0:
         this.owner.execute(this.arg);
         return;
      default:
         this.owner.execute(this.arg);
         return;
      }
   }
}
