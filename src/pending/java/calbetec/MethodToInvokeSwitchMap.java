package calbetec;

// Ordinal lookup table for switches over MethodToInvoke.
public abstract class MethodToInvokeSwitchMap {
   /**
    * Switches use these case numbers, so reordering MethodToInvoke changes no switch. Constants
    * not listed keep 0 and fall to default.
    */
   public static final int[] $SwitchMap$calbetec$MethodToInvoke = new int[MethodToInvoke.values().length];

   static {
      // Catching NoSuchFieldError lets the table still load if a constant is missing when it runs.
      try {
         $SwitchMap$calbetec$MethodToInvoke[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         $SwitchMap$calbetec$MethodToInvoke[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         $SwitchMap$calbetec$MethodToInvoke[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         $SwitchMap$calbetec$MethodToInvoke[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         $SwitchMap$calbetec$MethodToInvoke[MethodToInvoke.GET_PARSER.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         $SwitchMap$calbetec$MethodToInvoke[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         $SwitchMap$calbetec$MethodToInvoke[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {
      }
   }
}
