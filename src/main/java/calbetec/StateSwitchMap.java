/*
 * Builds, once at class load, a table from Lifecycle.State ordinals to the numbers 1 to 5.
 */
package calbetec;

import androidx.lifecycle.Lifecycle;

public abstract class StateSwitchMap {
   public static final int[] $SwitchMap$calbetec$LifecycleState;

   // Maps each lifecycle state to its switch case index.
   static {
      // Sized by the enum's runtime constant count; any state not assigned below keeps 0.
      int[] map = new int[Lifecycle.State.values().length];
      // Each assignment is guarded separately, so a constant missing at runtime leaves only its
      // own slot at 0.
      try {
         map[Lifecycle.State.CREATED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[Lifecycle.State.STARTED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[Lifecycle.State.RESUMED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[Lifecycle.State.DESTROYED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[Lifecycle.State.INITIALIZED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$calbetec$LifecycleState = map;
   }
}
