package calbetec;

public abstract class StateSwitchMap {
   public static final int[] $SwitchMap$calbetec$LifecycleState;

   // Maps each lifecycle state to its switch case index.
   static {
      // Ordinals that are not mapped stay 0. Each store is guarded so that a constant absent at
      // runtime leaves its slot 0 instead of failing class initialization.
      int[] map = new int[LifecycleState.values().length];
      try {
         map[LifecycleState.CREATED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[LifecycleState.STARTED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[LifecycleState.RESUMED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[LifecycleState.DESTROYED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[LifecycleState.INITIALIZED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$calbetec$LifecycleState = map;
   }
}
