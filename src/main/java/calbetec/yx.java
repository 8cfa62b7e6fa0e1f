/*
 * Serializer for Kotlin strings. Reading pulls a string straight from the Decoder, and writing
 * passes the string to the Encoder after a null check. Both sides describe themselves with a
 * single primitive descriptor named `kotlin.String` of kind STRING. A single instance, INSTANCE,
 * is provided for shared use.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;

public final class yx implements ReflectAccessor {
   public static final yx INSTANCE = new yx();
   /**
    * One descriptor is shared by every use, since the same value is returned from `getSource`.
    */
   public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.String", PrimitiveKind.STRING.INSTANCE);

   @Override
   public final Object resolve(Decoder decoder) {
      return decoder.decodeString();
   }

   @Override
   public final void assign(Encoder encoder, Object value) {
      String string = (String)value;
      // A null value fails here, before anything is written to the encoder.
      Intrinsics.checkNotNullParameter(string, "value");
      encoder.encodeString(string);
   }

   @Override
   public final SerialDescriptor getSource() {
      return descriptor;
   }
}
