package calbetec;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TypeNameFunction extends Lambda implements Function0 {
   public final int kind;
   public final PrimitiveType descriptor;

   public TypeNameFunction(PrimitiveType descriptor, int kind) {
      super(0);
      this.kind = kind;
      this.descriptor = descriptor;
   }

   @Override
   public final Object invoke() {
      // kind 0 yields the array type name and any other kind yields the plain type name, both as
      // children of StandardNames.BUILT_INS_PACKAGE_FQ_NAME.
      switch (this.kind) {
         case 0:
            return StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(this.descriptor.getArrayTypeName());
         default:
            return StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(this.descriptor.getTypeName());
      }
   }
}
