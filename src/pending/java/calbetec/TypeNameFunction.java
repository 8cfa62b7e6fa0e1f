package calbetec;

public final class TypeNameFunction extends Lambda implements Function0 {
   public final int kind;
   public final PrimitiveKind descriptor;

   public TypeNameFunction(PrimitiveKind descriptor, int kind) {
      super(0);
      this.kind = kind;
      this.descriptor = descriptor;
   }

   @Override
   public final Object invoke() {
      // kind 0 yields the array type name and any other kind yields the plain type name, both as
      // children of BuiltInNames.PACKAGE_NAME.
      switch (this.kind) {
         case 0:
            return BuiltInNames.PACKAGE_NAME.child(this.descriptor.getArrayTypeName());
         default:
            return BuiltInNames.PACKAGE_NAME.child(this.descriptor.getTypeName());
      }
   }
}
