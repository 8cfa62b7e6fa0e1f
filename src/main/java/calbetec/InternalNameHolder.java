/*
 * Keeps one non-null internal name in a final JvmPrimitiveTypes subclass; a null name is rejected
 * before it is stored.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

public final class InternalNameHolder extends JvmPrimitiveTypes {
   public final String internalName;

   public InternalNameHolder(String internalName) {
      super();
      Intrinsics.checkNotNullParameter(internalName, "internalName");
      this.internalName = internalName;
   }
}
