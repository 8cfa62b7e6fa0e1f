/*
 * Declares three operations over kotlinx.serialization types: one takes an encoder and a value,
 * one maps a decoder to an object, one returns a serial descriptor.
 */
package calbetec;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ReflectAccessor {
   void assign(Encoder target, Object value);

   Object resolve(Decoder key);

   SerialDescriptor getSource();
}
