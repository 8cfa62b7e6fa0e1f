package calbetec;

/**
 * Stateless, so the shared INSTANCE serves every caller; the descriptor is named kotlin.String.
 */
public final class yx implements ReflectAccessor {
   public static final yx INSTANCE = new yx();
   public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", lg.OooOOoo);

   @Override
   public final Object resolve(px decoder) {
      return decoder.OooOO0O();
   }

   @Override
   public final void assign(NativeAdViews encoder, Object value) {
      // Any non-String value fails here with ClassCastException.
      String string = (String)value;
      oooo0Ooo.OooOOO(string, "value");
      encoder.OooOO0(string);
   }

   @Override
   public final Qr getSource() {
      return descriptor;
   }
}
