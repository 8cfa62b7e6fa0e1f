/*
 * Builds, once at class initialization, an int table indexed by
 * GeneratedMessageLite.MethodToInvoke ordinals. It maps seven of those constants to case numbers 1
 * through 7, so code switching on the constants can switch on the stored int instead.
 */
package calbetec;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

// Ordinal lookup table for switches over GeneratedMessageLite.MethodToInvoke.
public abstract class MethodToInvokeSwitchMap {
   /**
    * Switches use these case numbers, so reordering GeneratedMessageLite.MethodToInvoke changes no switch. Constants
    * not listed keep 0 and fall to default.
    */
   public static final int[] $SwitchMap$calbetec$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];

   static {
      // Each assignment sits in its own try block. A constant absent from the MethodToInvoke
      // loaded at runtime then raises NoSuchFieldError for that slot alone, which stays 0, instead
      // of failing the whole table's initialization.
      try {
         $SwitchMap$calbetec$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         $SwitchMap$calbetec$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         $SwitchMap$calbetec$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         $SwitchMap$calbetec$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         $SwitchMap$calbetec$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         $SwitchMap$calbetec$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         $SwitchMap$calbetec$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {
      }
   }
}
