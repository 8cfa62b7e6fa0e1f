/*
 * Maps each JsonTokenKind ordinal to a case number from 1 to 6 for switches over token kinds; any
 * kind not set keeps 0.
 */
package calbetec;

public abstract class TokenTypeMap {
   public static final int[] $SwitchMap$calbetec$TokenType = new int[JsonTokenKind.values().length];

   static {
      // Each assignment is guarded on its own, so a constant missing from JsonTokenKind at run
      // time only leaves its own slot at 0 and the rest of the table still filled.
      try {
         $SwitchMap$calbetec$TokenType[JsonTokenKind.BEGIN_ARRAY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$calbetec$TokenType[JsonTokenKind.BEGIN_OBJECT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$calbetec$TokenType[JsonTokenKind.STRING.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$calbetec$TokenType[JsonTokenKind.NUMBER.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$calbetec$TokenType[JsonTokenKind.BOOLEAN.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$calbetec$TokenType[JsonTokenKind.NULL.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
   }
}
