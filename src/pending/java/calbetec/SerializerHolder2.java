/*
 * Returns the shared PayloadSerializer instance on every call.
 */
package calbetec;

public final class SerializerHolder2 {
    public final ReflectAccessor serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
