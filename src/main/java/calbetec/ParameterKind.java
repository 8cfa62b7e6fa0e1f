/*
 * Lists four parameter kinds and caches their entries once, in declaration order, so getEntries
 * returns the same object on every call.
 */
package calbetec;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ParameterKind {
   INSTANCE,
   CONTEXT,
   EXTENSION_RECEIVER,
   VALUE;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return entries;
   }
}
