/*
 * No-argument function whose size selects the work on each call: 0 wraps the owner in a new
 * OwnerWrapper, any other value invokes the owner's Java member through callMethod with a null
 * argument.
 */
package calbetec;

public final class DeferredProvider extends Lambda implements Function0 {
   public final int size;
   public final CallableOwner owner;

   public DeferredProvider(CallableOwner owner, int size) {
      super(0);
      this.size = size;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch(this.size) {
      case 0:
         return new OwnerWrapper(this.owner);
      default:
         CallableImpl callable = this.owner;
         return callable.callMethod(callable.getJavaMember(), null);
      }
   }
}
