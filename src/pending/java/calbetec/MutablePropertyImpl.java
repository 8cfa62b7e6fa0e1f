/*
 * Mutable property built either from a name, signature and bound receiver or from a descriptor; it
 * owns a lazily built setter that getSetter returns and setValue calls with the receiver and new
 * value.
 */
package calbetec;

public final class MutablePropertyImpl extends PropertyBase implements MutableBindingProperty {
   /**
    * The setter is created on first access rather than in the constructor, and getSetter and
    * setValue share this one holder.
    */
   public final Object setterLazy = LazyFactory.lazy(LazyMode.PUBLICATION, new PropertyInitializer(this, 20));

   /**
    * The bound receiver is not checked and may be null; the other arguments are checked only after
    * the superclass constructor has run with them.
    */
   public MutablePropertyImpl(MethodSignatureResolver container, String name, String signature, Object boundReceiver) {
      super(container, name, signature, boundReceiver);
      Intrinsics.checkNotNullParameter(container, "container");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(signature, "signature");
   }

   public MutablePropertyImpl(MethodSignatureResolver container, PropertyDescriptor descriptor) {
      super(container, descriptor);
      Intrinsics.checkNotNullParameter(container, "container");
      Intrinsics.checkNotNullParameter(descriptor, "descriptor");
   }

   @Override
   public final PropertySetter getSetter() {
      return (Setter)((LazyDelegate)this.setterLazy).getValue();
   }

   @Override
   public final void setValue(Object thisRef, Object value) {
      ((Setter)((LazyDelegate)this.setterLazy).getValue()).call(thisRef, value);
   }
}
