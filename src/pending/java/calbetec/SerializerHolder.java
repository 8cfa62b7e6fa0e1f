/*
 * Returns the shared DataSerializer instance as a ReflectAccessor.
 */
package calbetec;

public final class SerializerHolder {
    public final ReflectAccessor serializer() {
        return DataSerializer.INSTANCE;
    }
}
