/*
 * Serializes Kotlin Long values with kotlinx.serialization. One shared instance reads and writes
 * through the decoder's and encoder's long primitives, and describes itself with a primitive LONG
 * descriptor named kotlin.Long.
 */
package calbetec;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;

public final class LongSerializer implements ReflectAccessor {
   public static final LongSerializer INSTANCE = new LongSerializer();
   public static final PrimitiveSerialDescriptor descriptor;

   static {
      descriptor = new PrimitiveSerialDescriptor("kotlin.Long", PrimitiveKind.LONG.INSTANCE);
   }

   @Override
   public final Object resolve(Decoder decoder) {
      return decoder.decodeLong();
   }

   @Override
   public final void assign(Encoder encoder, Object value) {
      // Any Number is accepted and narrowed with longValue. A non-Number value throws
      // ClassCastException.
      encoder.encodeLong(((Number)value).longValue());
   }

   @Override
   public final SerialDescriptor getSource() {
      return descriptor;
   }
}
