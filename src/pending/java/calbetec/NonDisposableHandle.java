package calbetec;

public final class NonDisposableHandle implements oOoOOo, o0ooo0o {
   /**
    * Shared stateless singleton: dispose does nothing, OooO00o always returns false, getParent
    * returns null.
    */
   public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

   @Override
   public final boolean OooO00o(Throwable cause) {
      return false;
   }

   @Override
   public final void dispose() {
   }

   @Override
   public final O000Oo getParent() {
      return null;
   }

   @Override
   public final String toString() {
      return "NonDisposableHandle";
   }
}
